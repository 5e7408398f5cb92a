/*
 * Describes a link shown to the user: where it points (server, path, port, SSL), whether it is
 * local or external, where it opens and whether it supports mobile. The shorter constructors chain
 * down to the full one and fill in defaults, and every field stays settable afterwards.
 */
package de.solneno.sn.config.modules.links;

public class HttpLink {

	public enum LinkType {
		URL_LOCAL, URL_EXTERN
	}

	public enum DisplayTarget {
		CONTENT_WINDOW, NEW_WINDOW, CURRENT_WINDOW
	}

	private LinkType linkType = null;
	private DisplayTarget displayTarget = null;
	/**
	 * These defaults apply only with the no-argument constructor; the other constructors overwrite
	 * every field.
	 */
	private boolean useSSL = true;
	/**
	 * Not tied to useSSL after construction: setUseSSL leaves the port as it is.
	 */
	private int port = 443;
	private String server = null;
	private String serverPath = null;
	private String displayName = null;
	private boolean mobileSupport = true;

	public HttpLink() {
	}

	/**
	 * Shortcut for an external link opened in a new window, with the port derived from useSSL:
	 * true gives 443 and false gives 80.
	 */
	public HttpLink(String displayName, boolean useSSL, String server, String serverPath) {
		this(displayName, LinkType.URL_EXTERN, DisplayTarget.NEW_WINDOW, useSSL, useSSL ? 443 : 80, server, serverPath);
	}

	public HttpLink(String displayName, LinkType linkType, DisplayTarget displayTarget, boolean useSSL, int port,
			String server, String serverPath) {
		// mobileSupport defaults to true here.
		this(displayName, linkType, displayTarget, useSSL, port, server, serverPath, true);
	}

	public HttpLink(String displayName, LinkType linkType, DisplayTarget displayTarget, boolean useSSL, int port,
			String server, String serverPath, boolean mobileSupport) {
		this.linkType = linkType;
		this.displayTarget = displayTarget;
		this.useSSL = useSSL;
		this.port = port;
		this.server = server;
		this.serverPath = serverPath;
		this.displayName = displayName;
		this.mobileSupport = mobileSupport;
	}

	public LinkType getLinkType() {
		return linkType;
	}

	public void setLinkType(LinkType linkType) {
		this.linkType = linkType;
	}

	public DisplayTarget getDisplayTarget() {
		return displayTarget;
	}

	public void setDisplayTarget(DisplayTarget displayTarget) {
		this.displayTarget = displayTarget;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public boolean isUseSSL() {
		return useSSL;
	}

	public void setUseSSL(boolean useSSL) {
		this.useSSL = useSSL;
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getServerPath() {
		return serverPath;
	}

	public void setServerPath(String serverPath) {
		this.serverPath = serverPath;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public boolean isMobileSupport() {
		return mobileSupport;
	}

	public void setMobileSupport(boolean mobileSupport) {
		this.mobileSupport = mobileSupport;
	}
}
