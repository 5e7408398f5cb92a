package bsc.api.modules;

import bsc.api.IApiObject;

/**
 * <p>
 * General modules interface. {@link #CLASS_TYPE}
 * </p>
 * <p>
 * There is a schema of module introduction since this interface has to be
 * implemented by modules to get minimum control. {@link IModuleClass}. There is
 * the central module class named "modules.<MODULE_NAME>.IModule<MODULE_NAME>,
 * which could provide a hierarchy and as well the indication of not empty sub
 * modules. To provide a logical package structure, there has to be more
 * sub-packages. <br>
 * Sub-packages of module "alexa": <br>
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
 * <p>
 * Implementations of {@link IModuleClass} and the the super interfaces
 * {@link IApiObject}/ {@link IUpdateableObject} must provide a json
 * serializable model class. This means, there has to be implemented the
 * following functionalities:
 * <ul>
 * <li>Public default constructor (may be implicitly)</li>
 * <li>Public getter and setter for each variable</li>
 * <li>Full implementation of {@link #equals(Object)},
 * {@link #dataEquals(bsc.api.IUpdateableObject)}
 * {@link #updateObject(bsc.api.IUpdateableObject)}, {@link #cloneObject()}
 * </ul>
 * </p>
 * <p>
 * For the ease of use a set of abstract class implementations are available and
 * are inherit from the interface categories.
 * </p>
 *
 *
 */
public interface IModuleClass extends IApiObject {

	/**
	 * Names the four kinds in the module tree: the module interface, model, commands and offers.
	 */
	public enum CLASS_TYPE {
		/**
		 * MODEL, COMMANDS and OFFER match the model, commands and commands.offer sub packages of a
		 * module.
		 */
		MODULE, MODEL, COMMANDS, OFFER
	}
}
