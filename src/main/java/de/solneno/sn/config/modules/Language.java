package de.solneno.sn.config.modules;

/**
 * System languages a smart node can offer; also the key of per-language texts such as update
 * changelogs and manuals.
 */
public enum Language {
	/**
	 * Each constant keys its own changelogs and manuals.
	 */
	GERMAN,
	ENGLISH
}
