/*
 * Builds a copy of the reference-ID hierarchy found in the enum constants of the included classes
 * and serializes it to JSON with Jackson. The constructor gathers the root constants, those whose
 * getSuperType is null. It then copies each root recursively into ReferenceIDNode objects, taking
 * the id, teach-in names, acknowledge names and sensor index, and each copy registers itself as a
 * subtype of its parent's copy. getTreeAsJson writes that tree through a lazily built mapper that
 * reads fields only, so the JSON mirrors each node's fields, with children nested under subTypes.
 */
package bsc.sdk.api.extension.modules.teachin.referenceid.tools;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.teachin.referenceid.IReferenceID;
import bsc.api.modules.teachin.referenceid.ReferenceIDs;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class JsonExporter {
	
	/**
	 * Serializes the tree twice: once pretty-printed into sdkDeviceDef.json in the working
	 * directory, and once to standard output.
	 */
	public static void main(String[] args) throws IOException {
		
		JsonExporter exporter = new JsonExporter();
		
		FileWriter f = new FileWriter(new File("sdkDeviceDef.json"));
		f.write(exporter.getTreeAsJson(true));
		f.flush();
		
		System.out.println(exporter.getTreeAsJson(true));
	}
	
	/**
	 * A data-only copy of a reference ID that Jackson serializes through its fields; as a
	 * non-static inner class, each instance belongs to a JsonExporter.
	 */
	public class ReferenceIDNode implements IReferenceID {
		
		private final String id;
		
		/**
		 * A TreeMap keyed by sensor position, so getSensorIndex returns the entries in ascending
		 * position order.
		 */
		private final Map<Integer, ReferenceIDs.SensorEntry> sensorIndex = new TreeMap<Integer, ReferenceIDs.SensorEntry>();
		
		private final List<String> teachInNames;
		private final List<String> acknowledgeNames;

		/**
		 * Holds only the parent's id string; holding the parent object here would make the
		 * field-based JSON recurse between parent and child through subTypes.
		 */
		private final String superType;
		private final Set<IReferenceID> subTypes = new HashSet<IReferenceID>();
		
		/**
		 * Gives the sensor names the positions 0 to n-1 in argument order; a null array leaves the
		 * index empty.
		 */
		ReferenceIDNode(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType, Enumerations.SensorName...sensorNames) {
			this(id, teachInNames, acknowledgeNames, superType);
			if(sensorNames != null) {
				for (int i = 0; i < sensorNames.length; i++) {
					sensorIndex.put(i, new ReferenceIDs.SensorEntry(sensorNames[i]));
				}
			}
		}
		/**
		 * Keeps each entry at its list position; a null list leaves the index empty.
		 */
		ReferenceIDNode(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType, ArrayList<ReferenceIDs.SensorEntry> sensorNames) {
			this(id, teachInNames, acknowledgeNames, superType);
			if(sensorNames != null) {
				for (int i = 0; i < sensorNames.size(); i++) {
					sensorIndex.put(i, sensorNames.get(i));
				}
			}
		}
		
		/**
		 * Registers this node with the parent during construction, so the parent's subTypes set
		 * grows as each child is built.
		 */
		ReferenceIDNode(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType) {
			this.id = id;
			if(superType != null) {
				this.superType = superType.getReferenceId();
				superType.registerSubType(this);
			} else {
				this.superType = null;
			}
			this.teachInNames = teachInNames;
			this.acknowledgeNames = acknowledgeNames;
		}
		
		public String toString() {
			return id;
		}

		@Override
		public void registerSubType(IReferenceID subType) {
			if(subType != null) {
				subTypes.add(subType);
			}	
		}
		@Override
		public Set<IReferenceID> getSubTypes() {
			return Collections.unmodifiableSet(subTypes);		
		}
		@Override
		public ISensor getMainSensor(ADevice device) {
			// The main sensor is the one at position 0; if there is none, null is passed to
			// device.getSensorByName.
			return device.getSensorByName(getSensorName(0));
		}
		@Override
		public String getSensorName(int index) {
			ReferenceIDs.SensorEntry entry = sensorIndex.get(index); 
			return entry==null?null:entry.getName();
		}

		@Override
		public ArrayList<ReferenceIDs.SensorEntry> getSensorIndex() {
			// Returns a new list on each call, in position order, so callers cannot change the
			// index through it.
			ArrayList<ReferenceIDs.SensorEntry> result = null;
			if(sensorIndex != null) {
				result = new ArrayList<ReferenceIDs.SensorEntry>();
				result.addAll(sensorIndex.values());
			}
			
			return result;
		}

		@Override
		public String getReferenceId() {
			return id;
		}

		@Override
		public List<String> getTeachInNames() {
			// Returns a read-only view of the stored list; a null list stays null.
			List<String> result = null;
			if(teachInNames != null) {
				result = Collections.unmodifiableList(teachInNames);
			}
			return result;
		}

		@Override
		public List<String> getAcknowledgeNames() {
			List<String> result = null;
			if(acknowledgeNames != null) {
				result = Collections.unmodifiableList(acknowledgeNames);
			}
			return result;
		}

		@Override
		public IReferenceID getSuperType() {
			return null;
		}
	}
	
	
	protected Set<ReferenceIDNode> tree = null;

	protected ObjectMapper jsonMapper = null;
	
	protected Class<?>[] includedClasses = null;
	
	public JsonExporter() {
		this(ReferenceIDs.includedClasses);
	}
	
	public JsonExporter(Class<?>...includedClasses) {
		this.includedClasses = includedClasses;
		tree = getAbstractObjects();
	}

	
	/**
	 * Yields one node per root, each carrying its whole copied subtree.
	 */
	protected Set<ReferenceIDNode> getAbstractObjects() {
		Set<ReferenceIDNode> tree = new HashSet<JsonExporter.ReferenceIDNode>();
		
		for (IReferenceID v : getAllRootNodes()) {
			tree.add(convertToAbstractObject(v, null));
		}
		return tree;
	}

	/**
	 * Scans the enum constants of each included class that implements IReferenceID and keeps only
	 * those with no super type.
	 */
	protected Set<IReferenceID> getAllRootNodes() {
		Set<IReferenceID> result = new HashSet<IReferenceID>();
		for (Class<?> f : includedClasses) {
			if(IReferenceID.class.isAssignableFrom(f)) {
				for (Object e : f.getEnumConstants()) {
					if(e instanceof IReferenceID) {
						IReferenceID refID = (IReferenceID) e;
						if(refID.getSuperType() == null) {
							result.add((IReferenceID) e);
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * A null set yields null rather than an empty set; the links between nodes come from each
	 * child's constructor calling registerSubType on newSupertype.
	 */
	protected Set<ReferenceIDNode> convertToAbstractObjects(Set<IReferenceID> referenceIDs, IReferenceID newSupertype) {
		Set<ReferenceIDNode> result = null;
		
		if(referenceIDs != null) {
			result = new HashSet<JsonExporter.ReferenceIDNode>();
			for (IReferenceID iReferenceID : referenceIDs) {
				result.add(convertToAbstractObject(iReferenceID, newSupertype));
			}
		}
		
		return result;
	}
	/**
	 * Example: root A with subtype B; A is copied with a null parent, then B is copied with A's
	 * copy as its parent, which puts B's copy into the subTypes of A's copy.
	 */
	protected ReferenceIDNode convertToAbstractObject(IReferenceID refId, IReferenceID newSupertype) {
		ReferenceIDNode result = new ReferenceIDNode(refId.getReferenceId(), refId.getTeachInNames(), refId.getAcknowledgeNames(), newSupertype, refId.getSensorIndex());
		convertToAbstractObjects(refId.getSubTypes(), result);
		return result;
	}

	public Set<ReferenceIDNode> getTree() {
		return tree;
	}

	/**
	 * Both branches serialize the same tree; the pretty printer only adds indentation and line
	 * breaks.
	 */
	public String getTreeAsJson(boolean prettyPrint) throws JsonProcessingException {
		if(prettyPrint) {
			return getJsonMapper().writerWithDefaultPrettyPrinter().writeValueAsString(tree);
		} else {
			return getJsonMapper().writeValueAsString(tree);
		}
	}
	/**
	 * Built on first use and cached. ALL is set to NONE first and FIELD to ANY second, so getters
	 * are ignored and private fields are written directly; in the reverse order, fields would be
	 * switched off again.
	 */
	protected ObjectMapper getJsonMapper() {
		if(jsonMapper == null) {
			jsonMapper = new ObjectMapper();

			jsonMapper.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE);
			jsonMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
		}
		return jsonMapper;
	}
}
