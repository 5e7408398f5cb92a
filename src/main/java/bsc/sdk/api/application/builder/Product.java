package bsc.sdk.api.application.builder;

/**
 * Entry point for builders: creates a new builder instance through its public no-argument
 * constructor, e.g. <code>Product.create(EnvironmentBuilder.class).buildProduct()</code>.
 */
public final class Product {

	/**
	 * Not instantiable; only the static factory is used.
	 */
	private Product() {
	}

	/**
	 * Creates a new builder of the given class.
	 * 
	 * @param builderClass class of the builder
	 * @return new builder instance
	 */
	public static <B> B create(Class<B> builderClass) {
		try {
			// Only a public no-argument constructor works; a missing or non-public one, or one
			// that throws, becomes IllegalArgumentException. A null class throws
			// NullPointerException.
			return builderClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Unable to create builder " + builderClass.getName(), e);
		}
	}
}
