package de.zalderen.bapfinder.plugins;

/**
 * This class represents a plugin version
 */
public class PluginVersion {

	// Masks
	private static final long MASK_MAJOR = (long)( Short.MAX_VALUE - Short.MIN_VALUE ) << 48; // bits 48 to 63
	/**
	 * Each field owns 16 bits. Short.MAX_VALUE - Short.MIN_VALUE is 65535 (0xFFFF), shifted into
	 * place.
	 */
	private static final long MASK_MINOR = (long)( Short.MAX_VALUE - Short.MIN_VALUE ) << 32; // bits 32 to 47
	private static final long MASK_PATCH = (long)( Short.MAX_VALUE - Short.MIN_VALUE ) << 16; // bits 16 to 31
	private static final long MASK_BUILD = (long)( Short.MAX_VALUE - Short.MIN_VALUE ); // That means max build number is 65535 or 0xFFFF
	
	/**
	 * The packed form that equals() compares. major, minor, patch and build mirror its four 16-bit
	 * fields.
	 */
	private long version;
	private int major;
	private int minor;
	private int patch;
	private int build;
	/**
	 * Type is not part of the packed value. It stays null until a setter is called, and it does
	 * not affect equals().
	 */
	private Types type;
	
	/**
	 * This enum represents all known version types
	 * like beta, alpha, rc, ...
	 */
	public enum Types {

		ALPHA( "Alpha" ),
		BETA( "Beta" ),
		RC( "Release candidate" ),
		RELEASE( "Release" ),
		PATCH( "Patch" );
		
		private String name;
		
		private Types( String name ) {
			this.name = name;
		}
		
		@Override
		public String toString() {
			return this.name;
		}
		
		/**
		 * Converts an integer ordinal value into its enum value
		 * 
		 * @param index The index of the enum field
		 * @return The enum field
		 * @throws IllegalArgumentException If the enum index not exists
		 */
		public static Types valueOf( int index ) {
			// The lookup is by declaration order. Reordering the constants changes what
			// setType(int) maps each number to.
			Types[] result = Types.class.getEnumConstants();
			for( int i = 0; i < result.length; i++ ) {
				if( result[i].ordinal() == index ) {
					return result[i];
				}
			}
			// An unknown index is rejected with an exception instead of returning null.
			throw new IllegalArgumentException(
					"No enum const " + Types.class.getSimpleName() + "." + index );
		}
	}
	
	/**
	 * Constructor
	 * 
	 * @param major The major version. 0 to 65535
	 * @param minor The minor version. 0 to 65535
	 * @param patch The patch version. 0 to 65535
	 * @param build The build number. 0 to 65535
	 */
	public PluginVersion( int major, int minor, int patch, int build ) {
		this.major = major;
		this.minor = minor;
		this.patch = patch;
		this.build = build;
		this.version = 0;
		
		// Mask bits into version
		this.version |= (major & 0xffffL) << 48;
		this.version |= (minor & 0xffffL) << 32;
		this.version |= (patch & 0xffffL) << 16;
		this.version |= (build & 0xffffL);
	}
	
	/**
	 * This unpacks a value built as in the constructor above. The shifts are unsigned and each
	 * field is masked to 16 bits.
	 */
	public PluginVersion( long version ) {
		setVersion( version );
	}

	/**
	 * Sets the version; major, minor, patch and build are unpacked from it as well.
	 * 
	 * @param version The new version
	 */
	public void setVersion( long version ) {
		this.version = version;
		this.major = (int)( version >>> 48 );
		this.major &= 0xffff;
		this.minor = (int)( version >>> 32 );
		this.minor &= 0xffff;
		this.patch = (int)( version >>> 16 );
		this.patch &= 0xffff;
		this.build = (int)version;
		this.build &= 0xffff;
	}
	
	/**
	 * Returns the major version number
	 * 
	 * @return The major number as integer (to prevent any overflows)
	 */
	public int getMajorVersion() {
		return this.major;
	}
	
	/**
	 * Sets the major version number
	 * 
	 * @param major The version number to set
	 */
	public void setMajorVersion( short major ) {
		this.major = major;
		
		// Mask bits into version and save
		this.version &= ~MASK_MAJOR;
		this.version |= (major & 0xffffL) << 48;
	}
	
	/**
	 * Returns the minor version number
	 * 
	 * @return The minor number as integer (to prevent any overflows)
	 */
	public int getMinorVersion() {
		return this.minor;
	}
	
	/**
	 * Sets the minor version number
	 * 
	 * @param minor The version number to set
	 */
	public void setMinorVersion( short minor ) {
		this.minor = minor;
		
		// Mask bits into version and save
		this.version &= ~MASK_MINOR;
		this.version |= (minor & 0xffffL) << 32;
	}
	
	/**
	 * Returns the patch version number
	 * 
	 * @return The patch number as integer (to prevent any overflows)
	 */
	public int getPatchVersion() {
		return this.patch;
	}
	
	/**
	 * Sets the patch version number
	 * 
	 * @param patch The version number to set
	 */
	public void setPatchVersion( short patch ) {
		this.patch = patch;
		
		// Mask bits into version and save
		this.version &= ~MASK_PATCH;
		this.version |= (patch & 0xffffL) << 16;
	}
	
	/**
	 * Returns the build version number
	 * 
	 * @return The build number as integer (to prevent any overflows)
	 */
	public int getBuildVersion() {
		return this.build;
	}
	
	/**
	 * Sets the build version number
	 * 
	 * @param build The version number to set
	 */
	public void setBuildVersion( short build ) {
		this.build = build;
		
		// Mask bits into version and save
		this.version &= ~MASK_BUILD;
		// Build occupies the lowest 16 bits, so no shift is needed.
		this.version |= build & 0xffffL;
	}
	
	/**
	 * Returns the version type
	 * 
	 * @return The version type
	 */
	public Types getType() {
		return this.type;
	}
	
	/**
	 * Sets the version type
	 * 
	 * @param type An id for a type or IllegalArgumentException will be thrown
	 */
	public void setType( int type ) {
		this.type = Types.valueOf( type );
	}
	
	/**
	 * Sets the version type
	 * 
	 * @param type The version type
	 */
	public void setType( Types type ) {
		this.type = type;
	}
	
	/**
	 * Returns the version as 64-bit number
	 * 
	 * @return The version in numeric way
	 */
	public long getVersion() {
		return this.version;
	}
	
	/**
	 * Returns the version as number of [major minor patch]
	 * Note that the build number is cleared using a bitmask
	 * 
	 * @return The version in numeric way without the build number
	 */
	public long getVersionWithoutBuild() {
		long temp = this.version;
		// Versions that differ only in build become equal here.
		temp &= ~MASK_BUILD;
		return temp;
	}
	
	/**
	 * Returns the version string
	 * 
	 * @return The version as string in form of 01.01.04 Build 1545
	 */
	public String getVersionString() {
		// Each field is zero-padded to at least two digits, and the build to four. For example,
		// 1.1.4 build 1545 gives "01.01.04 Build 1545".
		return String.format( "%02d.%02d.%02d Build %04d", 
				this.getMajorVersion(), this.getMinorVersion(), this.getPatchVersion(), this.getBuildVersion() );
	}
	
	public String toString() {
		return getVersionString();
	}
	
	@Override
	public boolean equals( Object object ) {
		if( object instanceof PluginVersion == false ) {
			return false;
		}
		// Only the packed number is compared.
		if( this.version != ((PluginVersion)object).version ) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return (int)( this.version ^ ( this.version >>> 32 ) );
	}
}
