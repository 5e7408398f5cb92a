package response.syno.api.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tools.Tools;

/**
 * This is the base for one class per API name. getAPIList finds its direct subclasses by
 * reflection.
 */
public abstract class API_Description_Object implements Serializable
{

    private static final long serialVersionUID = -788197988639430245L;

    private String apiName = "";

    private String urlPath;

    /**
     * Both versions stay 0 and urlPath stays null until an info answer sets them.
     */
    private int minVersion;

    private int maxVersion;

    protected API_Description_Object(String apiName)
    {
        this.apiName = apiName;
    }

    /**
     * @return the aPIEntry
     */
    public String getAPIEntry()
    {
        return urlPath;
    }

    /**
     * @return the minVersion
     */
    public int getMinVersion()
    {
        return minVersion;
    }

    /**
     * @return the maxVersion
     */
    public int getMaxVersion()
    {
        return maxVersion;
    }

    /**
     * @param minVersion the minVersion to set
     */
    public void setMinVersion(int minVersion)
    {
        this.minVersion = minVersion;
    }

    /**
     * @param maxVersion the maxVersion to set
     */
    public void setMaxVersion(int maxVersion)
    {
        this.maxVersion = maxVersion;
    }

    /**
     * @return the apiName
     */
    public String getAPIName()
    {
        return apiName;
    }

    @Override
    public String toString()
    {
        return new StringBuilder().append(this.getClass().getName()).append(" Path ").append(getAPIEntry())
                .append(" minVersion ").append(minVersion).append(" maxVersion ").append(maxVersion).toString();
    }

    /**
     * @param urlPath the urlPath to set
     */
    public void setAPIEntry(String urlPath)
    {
        this.urlPath = urlPath;
    }
    
    /**
     * This prints each discovered description. Nothing sets path or versions here, so they show
     * null and 0.
     */
    public static void main(String[] args)
    {
        List<API_Description_Object> templist = getAPIList();
        for (int i = 0; i < templist.size(); i++)
        {
            System.out.println( new StringBuilder("tempList ").append(templist.get(i).toString()).toString()) ;
        }
    }
    
    /**
     * Creates one instance of every direct subclass of this class found in its package.
     * Classes that cannot be instantiated are skipped.
     * 
     * @return a List with an instance of each API Object Description
     */
    public static List<API_Description_Object> getAPIList()
    {
        // Every call builds new instances, so changing one returned list leaves other lists alone.
        List<API_Description_Object> rueckgabe = new ArrayList<API_Description_Object>();
        Class[] classes = Tools.getClasses(API_Description_Object.class.getPackage().getName(), true);
        for (int i = 0; i < classes.length; i++)
        {
            // The superclass is compared as a string, so only direct subclasses match and deeper
            // subclasses are skipped. Interfaces and Object have a null superclass and are
            // filtered out first.
            if ((classes[i].getGenericSuperclass() != null) && (API_Description_Object.class.toString().equals(classes[i].getGenericSuperclass()
                    .toString())))
            {
                try
                {
                    // This needs a no-argument constructor that can be reached from this class.
                    rueckgabe.add((API_Description_Object) classes[i].newInstance());
                }
                catch (Exception e)
                {
                }
            }
        }
        return rueckgabe;
    }
}
