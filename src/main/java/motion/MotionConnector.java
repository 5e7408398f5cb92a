/*
 * Routes motion events and login checks through one shared IMotionServiceAPIConnect held behind
 * static methods, so callers never keep the implementation themselves. createInstance must run
 * first; until then motion events are dropped and every login check fails. Later createInstance
 * calls swap the implementation inside the existing instance.
 */
package motion;

public class MotionConnector {
	
    /**
     * Stays null until the first createInstance call; each static method tests it to tell whether
     * setup has happened.
     */
    private static MotionConnector motionConnector = null;
	
    private IMotionServiceAPIConnect iMotionConnect;

	//===========================================================================
	
    private MotionConnector( IMotionServiceAPIConnect iMotionConnect ) {
    
            this.iMotionConnect = iMotionConnect;
    }
    //===========================================================================
    
    public static void createInstance( IMotionServiceAPIConnect iMotionConnect )
    {
    	if( motionConnector == null )
    	{
    		motionConnector = new MotionConnector(iMotionConnect);
    	}
    	else {
    		motionConnector.setMotionConnect( iMotionConnect );
    	}
    }
    
    private void setMotionConnect( IMotionServiceAPIConnect iMotionConnect )
    {
            this.iMotionConnect = iMotionConnect;
    }
    
    //===========================================================================

    public static void doMotionDetection( String entryPoint )
    {
            if( motionConnector == null )
            {
                    return;
            }
            
            motionConnector.iMotionConnect.doMotionDetection( entryPoint );
    }

    //===========================================================================
    
   public static boolean isUserPWDAuthorized( String user, String pwd )
    {
           if( motionConnector == null )
           {
                   // With no connector yet, the login is refused.
                   return false;
           }
           
           return motionConnector.iMotionConnect.isUserPWDAuthorized( user, pwd );
   }

    //===========================================================================
    
}
