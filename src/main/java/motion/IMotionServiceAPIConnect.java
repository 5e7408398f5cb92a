package motion;

/**
 * Represents the motion service API connection
 */
	public interface IMotionServiceAPIConnect {

		/**
		 * 
		 * @param entryPoint the entry point at which motion was detected.
		 */
		public void doMotionDetection(String entryPoint);
		
		/**
		 * 
		 * @param strUser the user name login input parameter
		 * @param strPWD the pwd  login input parameter
		 * @return true for authenticated, false otherwise.
		 */
		public boolean isUserPWDAuthorized( String strUser, String strPWD );
		
		/**
		 * Registers an endpoint with this API
		 */
		public void registerEndpoint(String entryPoint);
		
		/**
		 * Deregisters an endpoint from this API
		 */
		public void deRegisterEndpoint(String entryPoint);
		
		/**
		 * Reads the credentials of this API from the stored settings
		 */
		public void readSettings();
		
		
	}
