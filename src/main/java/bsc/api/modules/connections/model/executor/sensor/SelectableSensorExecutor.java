package bsc.api.modules.connections.model.executor.sensor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Executor of other Sensors.<br>
 * Use a Style Combination to select one Executor.
 */
public class SelectableSensorExecutor extends ASensorExecutor
{
   private static final long serialVersionUID = 5180302847710758089L;

   // field containing SettingCombination with Key = Sensor ID
   private Map<String, String> settingsCombination;
   private String selectedSetting;

   private List<ASensorExecutor> executorList;

   /**
    * Both collections start empty, so the lookups below work before any setter is called;
    * selectedSetting starts null.
    */
   public SelectableSensorExecutor()
   {
      settingsCombination = new HashMap<>();
      executorList = new ArrayList<>();
   }

   public String getSelectedSetting()
   {
      return selectedSetting;
   }

   public void setSelectedSetting(String selectedSetting)
   {
      this.selectedSetting = selectedSetting;
   }

   public Map<String, String> getSettingsCombination()
   {
      return settingsCombination;
   }

   /**
    * Null may be passed in, after which getTreeSetExecutor throws a NullPointerException.
    */
   public void setSettingsCombination(Map<String, String> settingsCombination)
   {
      this.settingsCombination = settingsCombination;
   }

   /**
    * Add a ASensorExecutor, should be called the settingCombination field set!
    * @param aExecutor
    */
   public void addSensorExecutorToList(ASensorExecutor aExecutor)
   {
      executorList.add(aExecutor);
   }

   /**
    * Get a TreeSet of Values that should walked through.<br>
    * e.g.:
    * 
    * <pre>
    * settingCombination:
    * sensorId | value
    * --------------
    * lamp1    | 20
    * tv       | 10
    * heater   | 10
    * 
    * TreeSet : {10, 20} 
    * </pre>
    * 
    * @return Values(TreeSet) for all Executors.
    */
   public TreeSet<String> getTreeSetExecutor()
   {
      // A TreeSet drops duplicates and sorts by string order, so "10" comes before "9"; three
      // sensors with values 20, 10, 10 give {10, 20}.
      TreeSet<String> treeSet = new TreeSet<>();

      for (Map.Entry<String, String> entry : settingsCombination.entrySet())
         treeSet.add(entry.getValue());

      return treeSet;
   }

   /**
    * Get the {@link ASensorExecutor} with SensorID.
    * @param sensorId Sensor ID
    * @return {@link ASensorExecutor} or null
    */
   public ASensorExecutor getASensorExecutor(String sensorId)
   {
      // Linear scan that returns the first match; an executor with a null sensor ID throws here.
      for (int i = 0; i < executorList.size(); i++)
         if (executorList.get(i).getSensorID().equals(sensorId))
            return executorList.get(i);

      return null;
   }

   /**
    * Get the complete List of {@link ASensorExecutor}.
    * @return List of ASensorExecutors
    */
   public List<ASensorExecutor> getAExecutorList()
   {
      // The live list is returned, so changes made through it affect later lookups.
      return executorList;
   }

}
