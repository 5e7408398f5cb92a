package bsc.api.modules.alexa.commands;

import bsc.api.basic.commands.Command;

/**
 * <p>
 * Abstract command implementation which is ready for dependency injection.
 * Modules providing commands could use this abstract class or has to implement
 * a sub tree of the module class tree.
 * </p>
 *
 * <p>
 * As the example module tree:<br>
 * <code>
 * modules.alexa.IModuleAlexa <br>
 * modules.alexa.model.AAlexaModel -> extends AModelApi <br>
 * modules.alexa.model.IModelAlexa -> extends IModuleAlexa <br>
 * modules.alexa.commands.AAlexaCommand -> extends Command  <br>
 * modules.alexa.commands.ICommandsAlexa -> extends IModuleAlexa <br>
 * modules.alexa.commands.offer.AAlexaOffer<?> -> extends AOffer <br>
 * modules.alexa.commands.offer.IOfferAlexa -> extends IModuleAlexa
 * </code>
 * </p>
 *
 *
 */
public abstract class AAlexaCommand extends Command implements ICommandsAlexa{

    /**
     * Kept fixed so serialized forms of subclasses stay compatible across builds.
     */
    private static final long serialVersionUID = -6556051292180827273L;



}
