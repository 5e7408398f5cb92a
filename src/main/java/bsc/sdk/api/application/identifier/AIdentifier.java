/*
 * Wraps a URI that names one identifiable object. The constructor looks up an Environment in the
 * registry, using the URI's user-info part as the key. It then takes the object class from the
 * concrete subclass's generic type argument and requires the URI scheme to equal that class's
 * simple name. The path helpers split and URL-decode the path segments for subclasses. Equality
 * and hashing both go by the URI string, and subclasses supply the lookup and persistence methods
 * of IIdentifier.
 */
package bsc.sdk.api.application.identifier;

import bsc.api.IIdentifiable;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.environment.EnvironmentRegistry;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AIdentifier<T extends IIdentifiable> implements IIdentifier<T> {

	protected final Logger logger = LoggerFactory.getLogger(getClass());

	protected final URI uri;

	protected final Class<T> objectClass;

	protected final String identifierScheme;

	protected final Environment environment;

	private static final String PATH_SEPERATOR = "/";

	/**
	 * The order matters: objectClass and identifierScheme must be set before getScheme() is called
	 * in the scheme check. For a subclass bound to a class named Document, only URIs whose scheme
	 * is exactly "Document" pass, since String.equals is case-sensitive.
	 */
	public AIdentifier(URI p_uri) throws URISyntaxException {
		this.uri = Objects.requireNonNull(p_uri, "uri must not be null!");
		this.environment = EnvironmentRegistry.getEnvironment(uri.getUserInfo());
		if (environment == null) {
			throw new URISyntaxException(uri.toString(), "Invalid URI, could not get enviroment for authority!");
		}
		objectClass = getObjectClass();
		identifierScheme = objectClass.getSimpleName();
		if (!uri.getScheme().equals(getScheme())) {
			throw new URISyntaxException(uri.toString(), "Scheme did not match!");
		}
	}

	public URI getURI() {
		return uri;
	}

	public String getFullQualifiedIdentifiableString() {

		try {
			// The whole URI string is decoded, so "%20" becomes a space and "+" also becomes a
			// space.
			return URLDecoder.decode(uri.toString(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String toString() {
		return getFullQualifiedIdentifiableString();
	}

	@SuppressWarnings("unchecked")
	private Class<T> getObjectClass() {
		// The type argument is cast straight to Class, so the subclass chain must bind T to a
		// concrete class.
		ParameterizedType type = searchForSuperParameterizedType(getClass());
		Type arg = type.getActualTypeArguments()[0];
		return (Class<T>) arg;
	}

	/**
	 * Walks up from the runtime class, stepping past plain superclasses and past parameterized
	 * superclasses of other raw types, until it reaches AIdentifier<X>. For example, if Bar
	 * extends Foo and Foo extends AIdentifier<Doc>, the walk goes from Bar's superclass Foo up to
	 * AIdentifier<Doc>.
	 */
	private ParameterizedType searchForSuperParameterizedType(Class<?> clazz) {
		Type genericSuperclass = clazz.getGenericSuperclass();
		while (!(genericSuperclass instanceof ParameterizedType) || ((ParameterizedType) genericSuperclass).getRawType() != AIdentifier.class) {
			if (genericSuperclass instanceof ParameterizedType) {
				genericSuperclass = ((Class<?>) ((ParameterizedType) genericSuperclass).getRawType()).getGenericSuperclass();
			} else {
				genericSuperclass = ((Class<?>) genericSuperclass).getGenericSuperclass();
			}
		}
		return (ParameterizedType) genericSuperclass;
	}

	protected String[] getPathParts() {
		return getPathParts(uri);
	}

	protected String getPathPart(int part) {
		return getPathPart(part, uri);
	}

	public static String getPathPart(int part, URI uri) {
		String[] parts = getPathParts(uri);
		// An index past the end yields null: the path "/a/b" gives ["a","b"], so part 2 returns
		// null.
		return parts.length >= part + 1 ? parts[part] : null;
	}

	public static String[] getPathParts(URI uri) {
		// The raw path is split before decoding, so an encoded slash stays inside its segment:
		// "/a%2Fb/c" gives ["a/b","c"]. The leading slash is dropped first so the first element is
		// not empty, and split discards trailing empty strings, so "/a/b/" gives ["a","b"].
		String path = uri.getRawPath();
		if (path.startsWith(PATH_SEPERATOR)) {
			path = path.replaceFirst(PATH_SEPERATOR, "");
		}
		String[] result = path.split(PATH_SEPERATOR);
		for (int i = 0; i < result.length; i++) {
			try {
				result[i] = URLDecoder.decode(result[i], "UTF-8");
			} catch (UnsupportedEncodingException e) {
			}
		}
		return result;
	}

	public String getScheme() {
		return identifierScheme;
	}

	public Environment getEnvironment() {
		return environment;
	}

	public boolean objectExists() {
		// Relies on the subclass's getObjectInstance returning null when no object exists.
		return getObjectInstance() != null;
	}

	@Override
	public int hashCode() {
		if (uri != null) {
			return uri.toString().hashCode();
		}
		return super.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Identifiers of different subclasses count as equal when their URI strings match.
		boolean equal = obj instanceof AIdentifier;
		if (equal) {
			AIdentifier<?> identifier = (AIdentifier<?>) obj;
			equal &= uri != null ? uri.toString().equals(identifier.uri.toString()) : identifier.uri == null;
		}
		return equal;
	}

}
