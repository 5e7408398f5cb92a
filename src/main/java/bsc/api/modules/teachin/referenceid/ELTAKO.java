/*
 * Catalogues device types as enum constants. Each constant is keyed by a dotted reference id and
 * carries an ordered list of sensor entries, optional teach-in and acknowledge name lists, and an
 * optional parent constant. Constants are built during class initialisation in declaration order.
 * A constant that names a parent adds itself to that parent's sub-type set from its constructor,
 * so every parent-child link is in place once the enum has loaded. Callers resolve an id through
 * getByReferenceId, then read sensor names by position, with position 0 treated as the main
 * sensor, and read the name lists and the hierarchy through the IReferenceID accessors.
 */
package bsc.api.modules.teachin.referenceid;

import bsc.api.Enumerations.SensorName;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.teachin.referenceid.ReferenceIDs.SensorEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Every constant passes its arguments in the same order: reference id, teach-in names, acknowledge
 * names, parent constant or null, then any number of sensor names. The position of each sensor
 * name in that list becomes its index in sensorIndex, so reordering names changes what
 * getSensorName and getMainSensor return.
 */
public enum ELTAKO implements IReferenceID {
	/**
	 * For DSZ14, index 0 is HighChargeCounter, so getMainSensor asks the device for that sensor.
	 * getSensorName(2) gives the Consumption entry's name, and getSensorName(3) returns null
	 * because the list has only three entries.
	 */
	DSZ14("enocean.eltako.dsz14", null, Arrays.asList("default"), null,SensorName.HighChargeCounter, SensorName.LowChargeCounter, SensorName.Consumption),
	EMITTER("enocean.eltako.emitter", null, Arrays.asList("default"), null,SensorName.Detection1),
	CHARGE_STATE("enocean.eltako.charge-state", null, Arrays.asList("default"), null, SensorName.Voltage, SensorName.Battery),
	PIO_TEK_TRACKER("enocean.eltako.pio-tek-tracker", null, Arrays.asList("default"), null, SensorName.Detection, SensorName.On, SensorName.Voltage),
	/**
	 * This is the first constant whose teach-in list has two names, "Control" and "Operating
	 * mode", rather than a single "default". The getters hand callers these lists unchanged in
	 * order, wrapped read-only.
	 */
	FAE14LPR("enocean.eltako.fae14lpr", Arrays.asList("Control", "Operating mode"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.OperatingMode),
	FAE14LPR_4_1("enocean.eltako.fae14lpr_4_1", Arrays.asList("Control", "Operating mode"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.OperatingMode),
	FAE14SSR("enocean.eltako.fae14ssr", Arrays.asList("Control", "Operating mode"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.OperatingMode),
	FAE14SSR_4_1("enocean.eltako.fae14ssr_4_1", Arrays.asList("Control", "Operating mode"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.OperatingMode),
	FAFT60("enocean.eltako.faft60", null, Arrays.asList("default"), null,SensorName.Temperature, SensorName.Voltage, SensorName.Humidity),
	FAH60("enocean.eltako.fah60", null, Arrays.asList("default"), null,SensorName.Brightness),
	FAH65S("enocean.eltako.fah65s", null, Arrays.asList("default"), null,SensorName.Brightness),
	FAH60B("enocean.eltako.fah60b", null, Arrays.asList("default"), null,SensorName.Brightness),
	FB65B("enocean.eltako.fb65b", null, Arrays.asList("default"), null,SensorName.Detection, SensorName.Enabled),
	FABH("enocean.eltako.fabh", null, Arrays.asList("default"), null,SensorName.Detection),
	FABH65("enocean.eltako.fabh65", null, Arrays.asList("default"), null,SensorName.Detection, SensorName.Voltage, SensorName.Brightness),
	FAH65("enocean.eltako.fah65", null, Arrays.asList("default"), null,SensorName.Brightness),
	FIH65("enocean.eltako.fih65", null, Arrays.asList("default"), null,SensorName.Brightness),
	FIH65S("enocean.eltako.fih65s", null, Arrays.asList("default"), null,SensorName.Brightness),
	FIH63B("enocean.eltako.fih63b", null, Arrays.asList("default"), null,SensorName.Brightness, SensorName.Voltage),
	FIH65B("enocean.eltako.fih65b", null, Arrays.asList("default"), null,SensorName.Brightness, SensorName.Voltage),
	FBH65TFB("enocean.eltako.fbh65tfb", null, Arrays.asList("default"), null,SensorName.Temperature, SensorName.Voltage, SensorName.Humidity),
	FBH55("enocean.eltako.fbh55", null, Arrays.asList("default"), null,SensorName.Detection1, SensorName.Voltage, SensorName.Brightness),
	FBH65("enocean.eltako.fbh65", null, Arrays.asList("default"), null,SensorName.Detection, SensorName.Voltage, SensorName.Brightness),
	FBH63AP("enocean.eltako.fbh63ap", null, Arrays.asList("default"), null,SensorName.Detection1, SensorName.Voltage, SensorName.Brightness),
	FGSENSOR("enocean.eltako.fgsensor", null, Arrays.asList("default"), null,SensorName.WindowAlarm, SensorName.Window, SensorName.WindowBattery),
	FCO2TF63("enocean.eltako.fco2tf63", null, Arrays.asList("default"), null,SensorName.CO2, SensorName.Temperature, SensorName.Humidity),
	FCO2TF65("enocean.eltako.fco2tf65", null, Arrays.asList("default"), null,SensorName.CO2, SensorName.Temperature, SensorName.Humidity),
	FHF("enocean.eltako.fhf", null, Arrays.asList("default"), null,SensorName.Window),
	/**
	 * Here the teach-in list is a single "default" entry. The constants above it with the same
	 * acknowledge list pass null for teach-in names instead, and for those getTeachInNames returns
	 * null rather than an empty list.
	 */
	FIFT65S("enocean.eltako.fift65s", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Temperature, SensorName.Voltage, SensorName.Humidity),
	FFT65B("enocean.eltako.fft65b", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Temperature, SensorName.Voltage, SensorName.Humidity),
	FWWKW71L_SINGLE_V1_1("enocean.eltako.fwwkw71l-single-1_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer),
	FWWKW71L_DUAL_V1_1("enocean.eltako.fwwkw71l-dual-1_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.ValueWarmWhite, SensorName.ValueColdWhite),
	F1FT65("enocean.eltako.f1ft65", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On),
	FZK14("enocean.eltako.fzk14", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.CardSwitch),
	FZK61("enocean.eltako.fzk61", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.CardSwitch),
	FKC("enocean.eltako.fkc", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.CardSwitch),
	FKF("enocean.eltako.fkf", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.CardSwitch),
	FPE_V1("enocean.eltako.fpe-1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Binary),
	FPE_V2("enocean.eltako.fpe-2", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Binary),
	F4HK14("enocean.eltako.f4hk14", Arrays.asList("Control", "Operating mode"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.OperatingMode),
	FHK14("enocean.eltako.fhk14", Arrays.asList("Control", "Operating mode"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.OperatingMode),
	FHK14_V1_1("enocean.eltako.fhk14-1_1", Arrays.asList("Control", "Operating mode"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.OperatingMode),
	FHK14_V2_1("enocean.eltako.fhk14-2_1", Arrays.asList("Control", "Operating mode"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.OperatingMode),
	/**
	 * This variant repeats the four sensors of the older FHK14 entries in the same order and
	 * appends ErrorDetection at index 4. Appending instead of inserting keeps indexes 0 to 3
	 * identical across the variants, and FHK14_V4_2 below extends the list in the same way.
	 */
	FHK14_V4_1("enocean.eltako.fhk14-4_1", Arrays.asList("Control", "Operating mode"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.OperatingMode, SensorName.ErrorDetection),
	FHK14_V4_2("enocean.eltako.fhk14-4_2", Arrays.asList("Control", "Operating mode"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.OperatingMode, SensorName.ErrorDetection, SensorName.SetedSetpointActuator, SensorName.Relay),
	FAE14LPR_V4_2("enocean.eltako.fae14lpr-4_2", Arrays.asList("Control", "Operating mode"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.OperatingMode, SensorName.ErrorDetection, SensorName.SetedSetpointActuator, SensorName.Relay),
	FAE14SSR_V4_2("enocean.eltako.fae14ssr-4_2", Arrays.asList("Control", "Operating mode"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.OperatingMode, SensorName.ErrorDetection, SensorName.SetedSetpointActuator, SensorName.Relay),
	F4HK14_V4_2("enocean.eltako.f4hk14-4_2", Arrays.asList("Control", "Operating mode"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.OperatingMode, SensorName.ErrorDetection, SensorName.SetedSetpointActuator, SensorName.Relay),
	F4HK14_V4_1("enocean.eltako.f4hk14-4_1", Arrays.asList("Control", "Operating mode"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.OperatingMode, SensorName.ErrorDetection),
	FAE14SSR_V4_1("enocean.eltako.fae14ssr-4_1", Arrays.asList("Control", "Operating mode"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.OperatingMode, SensorName.ErrorDetection),
	FAE14LPR_V4_1("enocean.eltako.fae14lpr-4_1", Arrays.asList("Control", "Operating mode"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.OperatingMode, SensorName.ErrorDetection),
	/**
	 * FHK61_U and FHK61_FF share the FHK61 prefix with the entries below, but each constant's
	 * sensors, names and ids are independent. Nothing links these entries unless a parent argument
	 * is given, and here it is null.
	 */
	FHK61_U("enocean.eltako.fhk61-u", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Detection),
	FHK61_FF("enocean.eltako.fhk61-ff", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature),
	FHK61_V0_3("enocean.eltako.fhk61-0_3", Arrays.asList("Control", "Operating mode"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.OperatingMode),
	FHK61_V0105("enocean.eltako.fhk61-V0105", Arrays.asList("Control", "Operating mode"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.OperatingMode, SensorName.ErrorDetection, SensorName.SetedSetpointActuator),
	FSHA_230V_V01("enocean.eltako.fsha", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.Relay, SensorName.ErrorDetection),
	/**
	 * Ids may contain '#' and other suffixes; lookup compares the whole string.
	 * getByReferenceId("enocean.eltako.fsha") resolves to FSHA_230V_V01, not this constant, and
	 * "enocean.eltako.fsha-230v" resolves to FSHA_230V further down.
	 */
	FSHA_230V_V0104("enocean.eltako.fsha#v1.04", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.Relay, SensorName.OperatingMode, SensorName.ErrorDetection, SensorName.SetedSetpointActuator),
	FKS_E("enocean.eltako.fks-e", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Valve, SensorName.Window, SensorName.Battery),
	FKS_MD15("enocean.eltako.fks-md15", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Valve, SensorName.Window, SensorName.Battery),
	FKS_E_MD15("enocean.eltako.fks-e-md15", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.OperatingMode),
	FMZ61_230V("enocean.eltako.fmz61-230v", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Button, SensorName.Relay),
	FRGBW("enocean.eltako.frgbw", null, Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Color),
	FRGBW71L("enocean.eltako.frgbw71l", null, Arrays.asList("default"), null,SensorName.Dimmer, SensorName.ValueRed, SensorName.ValueGreen, SensorName.ValueBlue),
	FRW("enocean.eltako.frw", null, Arrays.asList("default"), null,SensorName.Detection1, SensorName.Check),
	FLC61NP("enocean.eltako.flc61np", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	FSB14("enocean.eltako.fsb14", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Jalousie, SensorName.JalousieSlat, SensorName.Priority, SensorName.Direction),
	/**
	 * FSB14_1_1 names FSB14 as its parent, so its constructor adds it to FSB14's sub-type set. The
	 * parent must be declared above the child, because an enum constant cannot be referenced
	 * before it is declared. Sensors are not inherited: this child lists two sensors while FSB14
	 * lists four.
	 */
	FSB14_1_1("enocean.eltako.fsb14_1_1", Arrays.asList("default"), Arrays.asList("default"), FSB14,SensorName.Jalousie, SensorName.Direction),
	FSB14_2_1("enocean.eltako.fsb14_2_1", Arrays.asList("default"), Arrays.asList("default"), FSB14,SensorName.Jalousie, SensorName.Priority, SensorName.Direction, SensorName.SlatAdjustmentTime, SensorName.Alignment),
	/**
	 * Once FSB14_2_1 and this constant have registered, FSB14.getSubTypes() holds exactly these
	 * three FSB14_ children, in no defined order because the backing set is a HashSet.
	 */
	FSB14_4_2("enocean.eltako.fsb14_4_2", Arrays.asList("default"), Arrays.asList("default"), FSB14,SensorName.Jalousie, SensorName.Priority, SensorName.Direction, SensorName.SlatAdjustmentTime, SensorName.Alignment),
	FSB61("enocean.eltako.fsb61", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Jalousie, SensorName.JalousieSlat, SensorName.Priority, SensorName.Direction),
	FSB61NP_230V("enocean.eltako.fsb61np-230v", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Jalousie, SensorName.JalousieSlat, SensorName.Priority, SensorName.Direction),
	FSB61NP_230V_1_1("enocean.eltako.fsb61np-230v-1_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Jalousie, SensorName.Direction),
	FSB61NP_230V_3_1("enocean.eltako.fsb61np-230v-3_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Jalousie, SensorName.Priority, SensorName.Direction,SensorName.SlatAdjustmentTime, SensorName.Alignment),
	FSB61NP_230V_2_1("enocean.eltako.fsb61np-230v-2_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Jalousie, SensorName.Priority, SensorName.Direction, SensorName.SlatAdjustmentTime, SensorName.Alignment),
	FSB71_230V_V1_1("enocean.eltako.fsb71-230v-1_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Jalousie, SensorName.Priority, SensorName.Direction, SensorName.SlatAdjustmentTime, SensorName.Alignment),
	FSB71_2x_230V_V1_1("enocean.eltako.fsb71-2x-230v-1_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Jalousie, SensorName.Priority, SensorName.Direction, SensorName.SlatAdjustmentTime, SensorName.Alignment),
	FSB71_2x_230V_V3_1("enocean.eltako.fsb71-2x-230v-3_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Jalousie, SensorName.Priority, SensorName.Direction, SensorName.SlatAdjustmentTime, SensorName.Alignment),
	FSB71_230V_V3_1("enocean.eltako.fsb71-230v-3_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Jalousie, SensorName.Priority, SensorName.Direction, SensorName.SlatAdjustmentTime, SensorName.Alignment),
	FSB71_24VDC_V3_1("enocean.eltako.fsb71-24vdc-3_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Jalousie, SensorName.Priority, SensorName.Direction, SensorName.SlatAdjustmentTime, SensorName.Alignment),
	FRM60("enocean.eltako.frm60#v1.0", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Jalousie, SensorName.Priority, SensorName.Direction, SensorName.SlowlyDriveEnabled),
	FSG71_1_10V_V1_1("enocean.eltako.fsg71-1-10v-1_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	FSG71_1_10V_V1_5("enocean.eltako.fsg71-1-10v-1_5", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority, SensorName.On),
	FSG14_1_10V_V1_1("enocean.eltako.fsg14-1-10v-1_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	FSG14_1_10V_V3_1("enocean.eltako.fsg14-1-10v-3_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	FSG14_1_10V_V3_8("enocean.eltako.fsg14-1-10v-3_8", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority, SensorName.On),
	FUD70("enocean.eltako.fud70", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer),
	FUD71_V1_1("enocean.eltako.fud71-1_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	FUD71L_1200W_230V_V1_1("enocean.eltako.fud71l-1200w-230v-1_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	FUD71L_1200W_230V_V1_5("enocean.eltako.fud71l-1200w-230v-1_5", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority, SensorName.On),
	FUD71_230V_V1_5("enocean.eltako.fud71-230v-1_5", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority, SensorName.On),
	FSR14("enocean.eltako.fsr14", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	/**
	 * FSR14 collects six children from these consecutive lines, FSR14_2X through FSR14SSR_V4_3.
	 * The F4SR14_LED constants that follow pass null as their parent and are not part of that set.
	 */
	FSR14_2X("enocean.eltako.fsr14-2x", Arrays.asList("default"), Arrays.asList("default"), FSR14,SensorName.On, SensorName.Priority),
	FSR14_2X_V4_3("enocean.eltako.fsr14-2x-4_3", Arrays.asList("default"), Arrays.asList("default"), FSR14,SensorName.On, SensorName.Priority),
	FSR14_4X("enocean.eltako.fsr14-4x", Arrays.asList("default"), Arrays.asList("default"), FSR14,SensorName.On, SensorName.Priority),
	FSR14_4X_V4_3("enocean.eltako.fsr14-4x-4_3", Arrays.asList("default"), Arrays.asList("default"), FSR14,SensorName.On, SensorName.Priority),
	FSR14SSR("enocean.eltako.fsr14ssr", Arrays.asList("default"), Arrays.asList("default"), FSR14,SensorName.On, SensorName.Priority),
	FSR14SSR_V4_3("enocean.eltako.fsr14ssr-4_3", Arrays.asList("default"), Arrays.asList("default"), FSR14,SensorName.On, SensorName.Priority),
	F4SR14_LED("enocean.eltako.f4sr14-led", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	F4SR14_LED_V4_3("enocean.eltako.f4sr14-led-4_3", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	FSR61("enocean.eltako.fsr61", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On),
	/**
	 * FSR61 gains five children from the lines below. FSR61NP near the end of the list shares the
	 * prefix but passes null as its parent, so it does not appear in FSR61.getSubTypes().
	 */
	FSR61VA_10A("enocean.eltako.fsr61-10a", Arrays.asList("default"), Arrays.asList("default"), FSR61,SensorName.On),
	FSR61_230V("enocean.eltako.fsr61-230v", Arrays.asList("default"), Arrays.asList("default"), FSR61,SensorName.On),
	FSR61_230V_V2_1("enocean.eltako.fsr61-230v-2_1", Arrays.asList("default"), Arrays.asList("default"), FSR61,SensorName.On, SensorName.Priority),
	FSR61NP_230V("enocean.eltako.fsr61np-230v", Arrays.asList("default"), Arrays.asList("default"), FSR61,SensorName.On),
	FSR61_8_24V_UC("enocean.eltako.fsr61-8-24v_uc", Arrays.asList("default"), Arrays.asList("default"), FSR61,SensorName.On, SensorName.Priority),
	FSR70_230V("enocean.eltako.fsr70-230v", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On),
	FSR71_2X_230V_V1_2("enocean.eltako.fsr71-2x-230v-1_2", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	FSR71_2X_230V_V2_3("enocean.eltako.fsr71-2x-230v-2_3", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	FSR71NP_230V_V1_1("enocean.eltako.fsr71np-230v-1_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	FSR71NP_230V_V2_3("enocean.eltako.fsr71np-230v-2_3", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	FSR71NP_2X_230V_V1_2("enocean.eltako.fsr71np-2x-230v-1_2", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	FSR71NP_2X_230V_V2_3("enocean.eltako.fsr71np-2x-230v-2_3", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	FSR71NP_4X_230V_V1_3("enocean.eltako.fsr71np-4x-230v-1_3", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	FSR71NP_4X_230V_V2_3("enocean.eltako.fsr71np-4x-230v-2_3", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	FSR71SSR_2X_230V_V1_3("enocean.eltako.fsr71ssr-2x-230v-1_3", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	FSR71SSR_2X_230V_V2_3("enocean.eltako.fsr71ssr-2x-230v-2_3", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	FSR71_4X_1X_230V_V3_2("enocean.eltako.fsr71-4x_1x230v#3_2", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	FSS12("enocean.eltako.fss12", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Consumption, SensorName.HighChargeCounter, SensorName.LowChargeCounter, SensorName.Relay),
	FSSA_230V("enocean.eltako.fssa-230v", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On),
	FSUD_230V("enocean.eltako.fsud-230v", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer),
	FSVA_230V("enocean.eltako.fsva-230v", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Consumption),
	FTF55("enocean.eltako.ftf55", null, Arrays.asList("default"), null,SensorName.Temperature),
	FTF65S("enocean.eltako.ftf65s", null, Arrays.asList("default"), null,SensorName.Temperature),

	FTK("enocean.eltako.ftk", null, Arrays.asList("default"), null,SensorName.Open),
	FTKB("enocean.eltako.ftkb", null, Arrays.asList("default"), null,SensorName.Open),
	FTKBV2("enocean.eltako.ftkbv2", null, Arrays.asList("default"), null,SensorName.Open, SensorName.Voltage, SensorName.EnergyStorage),
	FTKB_GR("enocean.eltako.ftkb-gr", null, Arrays.asList("default"), null,SensorName.Open, SensorName.Voltage),
	FTKB_HG("enocean.eltako.ftkb-hg", null, Arrays.asList("default"), null,SensorName.WindowAlarm, SensorName.Window, SensorName.WindowBattery),
	FTKE("enocean.eltako.ftke", null, Arrays.asList("default"), null,SensorName.Open),
	FTKE_US("enocean.eltako.ftke.us", null, Arrays.asList("default"), null,SensorName.Open),
	FTN14("enocean.eltako.ftn14", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On),
	FTN61("enocean.eltako.ftn61", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On),
	FTN61NP_230V("enocean.eltako.ftn61np-230v",Arrays.asList("default"),Arrays.asList("default"),null, SensorName.On),
	FTR65("enocean.eltako.ftr65", null, Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature),
	FTR86B("enocean.eltako.ftr86b", null, Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature),
	FTRF65SB("enocean.eltako.ftrf65sb", null, Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature),
	FTR55D("enocean.eltako.ftr55d", null, Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature),
	FTR55H("enocean.eltako.ftr55h", null, Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.DayNight),
	FTR65HS("enocean.eltako.ftr65hs", null, Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Override),
	FTR78S("enocean.eltako.ftr78s", null, Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature),
	FUD14("enocean.eltako.fud14", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	FUD14_V1_1("enocean.eltako.fud14-1_1",Arrays.asList("default"),  Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	FUD14_V3_1("enocean.eltako.fud14-3_1",Arrays.asList("default"),  Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	FUD14_V3_8("enocean.eltako.fud14-3_8",Arrays.asList("default"),  Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority, SensorName.On),
	FUD14_800W_V1_1("enocean.eltako.fud14-800w-1_1",Arrays.asList("default"),  Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	FUD14_800W_V3_1("enocean.eltako.fud14-800w-3_1",Arrays.asList("default"),  Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	FUD14_800W_V3_8("enocean.eltako.fud14-800w-3_8",Arrays.asList("default"),  Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority, SensorName.On),
	FDG14_1_2("enocean.eltako.fdg14_1_2", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	FDG14_1_3("enocean.eltako.fdg14_1_3", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	FDG14_2_1("enocean.eltako.fdg14_2_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	FDG14_3_1("enocean.eltako.fdg14_3_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	FDG14_5_1("enocean.eltako.fdg14_5_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority, SensorName.ColorTemperature,SensorName.ErrorDetection),
	FDG71L_230V_1_1("enocean.eltako.fdg71l-230v-1_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	FDG71L_230V_2_1("enocean.eltako.fdg71l-230v-2_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	FDG71L_230V_5_1("enocean.eltako.fdg71l-230v#5_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority, SensorName.ColorTemperature,SensorName.ErrorDetection),
	FLD61("enocean.eltako.fld61", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer),
	FKLD61("enocean.eltako.fkld61", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer),
	FLD61_V2("enocean.eltako.fld61#2", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer),
	FKLD61_V2("enocean.eltako.fkld61#2", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer),
	FUD61("enocean.eltako.fud61", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer),
	FUD61_230V("enocean.eltako.fud61-230v", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	FUD61_230V_V2_1("enocean.eltako.fud61-230v-2_1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	FUD61NPN_230V("enocean.eltako.fud61npn-230v", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	BUTH65D("enocean.eltako.buth65d", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority),
	/**
	 * The id here is upper case ("enocean.eltako.BUTH"). Because getByReferenceId uses
	 * equalsIgnoreCase, a lookup with "enocean.eltako.buth" still finds this constant. It cannot
	 * match BUTH65D, whose id is a different string.
	 */
	BUTH_3StatePriority("enocean.eltako.BUTH", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.SetedSetpointActuator),
	FUTH65D("enocean.eltako.futh65d", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.On, SensorName.Override),
	/**
	 * Unlike its neighbours, this constant lists Humidity before Temperature. getSensorName(1)
	 * therefore returns the Humidity entry's name here, while for FUTH65D above, index 1 is
	 * Temperature.
	 */
	FUT55D("enocean.eltako.fut55d", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Humidity, SensorName.Temperature),
	FUTH_3StatePriority("enocean.eltako.FUTH", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.SetedSetpointActuator),
	FWS60("enocean.eltako.fws60", null, Arrays.asList("default"), null,SensorName.Detection1),
	FWS61("enocean.eltako.fws61", null, Arrays.asList("default"), null,SensorName.Temperature, SensorName.Brightness, SensorName.WindSpeed, SensorName.Detection1, SensorName.SunIntensity),
	FWS81("enocean.eltako.fws81", null, Arrays.asList("default"), null,SensorName.Detection1),
	WEATHER_STATION_ELTAKO("enocean.eltako.weather-station-eltako", null, Arrays.asList("default"), null,SensorName.Temperature, SensorName.Brightness, SensorName.WindSpeed, SensorName.DayNight, SensorName.RainDetection, SensorName.SunIntensity),
	TF_FAHDSB("enocean.eltako.tf.tf-fahdsb", null, Arrays.asList("default"), null,SensorName.Brightness),
	TF_1FT("enocean.eltako.tf.tf-1ft", null, Arrays.asList("default"), null,SensorName.EnergyBow),
	TF_4FT("enocean.eltako.tf.tf-4ft", null, Arrays.asList("default"), null,SensorName.EnergyBow, SensorName.RockerA, SensorName.RockerB),
	TF_4FT55("enocean.eltako.tf.tf-4ft55", null, Arrays.asList("default"), null,SensorName.EnergyBow, SensorName.RockerA, SensorName.RockerB),
	TF_4PT("enocean.eltako.tf.tf-4pt", null, Arrays.asList("default"), null,SensorName.EnergyBow, SensorName.RockerA, SensorName.RockerB),
	TF_4PT55("enocean.eltako.tf.tf-4pt55", null, Arrays.asList("default"), null,SensorName.EnergyBow, SensorName.RockerA, SensorName.RockerB),
	TF_8FM("enocean.eltako.tf.tf-8fm", null, Arrays.asList("default"), null,SensorName.EnergyBow, SensorName.RockerA, SensorName.RockerB),
	/**
	 * Declared with three nulls and no sensor names, so overload resolution picks the
	 * four-argument constructor directly. sensorIndex stays empty, getSensorName(0) returns null,
	 * and both name getters return null. The two TF_BHSB_ constants below then register under it.
	 */
	TF_BHSB("enocean.eltako.tf.tf-bhsb", null, null, null),
	TF_BHSB_TF("enocean.eltako.tf.tf-bhsb-tf", null, Arrays.asList("default"), TF_BHSB,SensorName.Detection1),
	TF_BHSB_FBH("enocean.eltako.tf.tf-bhsb-fbh", null, Arrays.asList("default"), TF_BHSB,SensorName.Detection1, SensorName.Brightness, SensorName.Voltage),
	TF_BSB("enocean.eltako.tf.tf-bsb", null, Arrays.asList("default"), null,SensorName.Detection1),
	TF_BSB55("enocean.eltako.tf.tf-bsb55", null, Arrays.asList("default"), TF_BSB,SensorName.Detection1),
	TF_FKB("enocean.eltako.tf.tf-fkb", null, Arrays.asList("default"), null,SensorName.Open),
	TF_FKE("enocean.eltako.tf.tf-fke", null, Arrays.asList("default"), null,SensorName.Open),
	TF_FKS("enocean.eltako.tf.tf-fks", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Valve, SensorName.Battery),
	TF_FKS_SMARTDRIVE("enocean.eltako.tf.tf-fks-smartdrive", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Valve, SensorName.Priority, SensorName.OperatingMode),
	TF_FTSB("enocean.eltako.tf.tf-ftsb", null, Arrays.asList("default"), null,SensorName.Humidity, SensorName.Temperature),
	TF_FTSB55("enocean.eltako.tf.tf-ftsb55", null, Arrays.asList("default"), TF_FTSB,SensorName.Humidity, SensorName.Temperature),
	TF_RWB("enocean.eltako.tf.tf-rwb", null, Arrays.asList("default"), null,SensorName.Detection1, SensorName.Temperature),
	/**
	 * Another bare group constant. TF_TA55DL and TF_TA65DL name it as parent. Both children list
	 * Dimmer and Priority themselves, because a parent's empty sensor list supplies nothing to
	 * them.
	 */
	TF_TADL("enocean.eltako.tf.tf-tadl", null, null, null),
	TF_TA55DL("enocean.eltako.tf.tf-ta55dl", null, Arrays.asList("default"), TF_TADL,SensorName.Dimmer, SensorName.Priority),
	TF_TA65DL("enocean.eltako.tf.tf-ta65dl", null, Arrays.asList("default"), TF_TADL,SensorName.Dimmer, SensorName.Priority),
	TF_TAJ("enocean.eltako.tf.tf-taj", null, Arrays.asList("default"), null,SensorName.Jalousie, SensorName.JalousieSlat, SensorName.Priority, SensorName.Direction),
	TF_TA55J("enocean.eltako.tf.tf-ta55j", null, Arrays.asList("default"), TF_TAJ,SensorName.Jalousie, SensorName.JalousieSlat, SensorName.Priority, SensorName.Direction),
	TF_TA65J("enocean.eltako.tf.tf-ta65j", null, Arrays.asList("default"), TF_TAJ,SensorName.Jalousie, SensorName.JalousieSlat, SensorName.Priority, SensorName.Direction),
	TF_TAL("enocean.eltako.tf.tf-tal", null, null, null),
	TF_TA55L("enocean.eltako.tf.tf-ta55l", null, Arrays.asList("default"), TF_TAL,SensorName.On, SensorName.Priority),
	TF_TA65L("enocean.eltako.tf.tf-ta65l", null, Arrays.asList("default"), TF_TAL,SensorName.On, SensorName.Priority),
	TF_TAD("enocean.eltako.tf.tf-tad", null, null, null),
	TF_TA55D("enocean.eltako.tf.tf-ta55d", null, Arrays.asList("default"), TF_TAD,SensorName.Dimmer, SensorName.Priority),
	TF_TA65D("enocean.eltako.tf.tf-ta65d", null, Arrays.asList("default"), TF_TAD,SensorName.Dimmer, SensorName.Priority),
	/**
	 * TF_TRHB ends up with six children. Their sensor lists differ between members (SetPoint and
	 * Temperature for the -fhk ones, On alone for the -tf61 ones), so code that walks
	 * getSubTypes() should read each child's own index.
	 */
	TF_TRHB("enocean.eltako.tf.tf-trhb", null, null, null),
	TF_TRHB_FHK("enocean.eltako.tf.tf-trhb-fhk", null, Arrays.asList("default"), TF_TRHB,SensorName.SetPoint, SensorName.Temperature),
	TF_TRHB_BA_FHK("enocean.eltako.tf.tf-trhb-ba-fhk", null, Arrays.asList("default"), TF_TRHB,SensorName.SetPoint, SensorName.Temperature),
	TF_TRHB_TF61("enocean.eltako.tf.tf-trhb-tf61", null, Arrays.asList("default"), TF_TRHB,SensorName.On),
	TF_TRHB_BA_TF61("enocean.eltako.tf.tf-trhb-ba-tf61", null, Arrays.asList("default"), TF_TRHB,SensorName.On),
	TF_TRHB55_FHK("enocean.eltako.tf.tf-trhb55-fhk", null, Arrays.asList("default"), TF_TRHB,SensorName.SetPoint, SensorName.Temperature),
	TF_TRHB55_TF61("enocean.eltako.tf.tf-trhb55-tf61", null, Arrays.asList("default"), TF_TRHB,SensorName.On),
	TF_TTB("enocean.eltako.tf.tf-ttb", null, Arrays.asList("default"), null,SensorName.Detection1, SensorName.Button),
	TF_UTH("enocean.eltako.tf.tf-uth", null, Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.On, SensorName.Override),
	TF_UTH55("enocean.eltako.tf.tf-uth55", null, Arrays.asList("default"), TF_UTH,SensorName.SetPoint, SensorName.Temperature, SensorName.On, SensorName.Override),
	TF100A_230V("enocean.eltako.tf.tf100a-230v", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Trigger, SensorName.Alarm),
	TF100D_230V("enocean.eltako.tf.tf100d-230v", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	TF100L_230V("enocean.eltako.tf.tf100l-230v", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	TF61D_230V("enocean.eltako.tf.tf61d-230v", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	TF100SSR("enocean.eltako.tf100ssr", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	TF61J_230V("enocean.eltako.tf.tf61j-230v", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Jalousie, SensorName.JalousieSlat, SensorName.Priority, SensorName.Direction),
	TF61L_230V("enocean.eltako.tf.tf61l-230v", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	TF61R_230V("enocean.eltako.tf.tf61r-230v", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority, SensorName.Button),
	TF_2ZT("enocean.eltako.tf.tf-2zt", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.EnergyBow, SensorName.On),
	TF_2ZT55("enocean.eltako.tf.tf-2zt55", Arrays.asList("default"), Arrays.asList("default"), TF_2ZT,SensorName.EnergyBow, SensorName.On),
	TF_WTB("enocean.eltako.tf.tf-wtb", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On),
	TF_WTB55("enocean.eltako.tf.tf-wtb55", Arrays.asList("default"), Arrays.asList("default"), TF_WTB,SensorName.On),
	TF_DTB("enocean.eltako.tf.tf-dtb", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer),
	TF_DTB55("enocean.eltako.tf.tf-dtb55", Arrays.asList("default"), Arrays.asList("default"), TF_DTB,SensorName.Dimmer),
	TF_FGB("enocean.eltako.tf.tf-fgb", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Window, SensorName.WindowBattery),
	TF_FTE("enocean.eltako.tf.tf-fte", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Open),
	FFTE("enocean.eltako.tf.ffte", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Open),
	TF_HMB("enocean.eltako.tf.tf-hmb", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Detection1, SensorName.Temperature),
	TF_IUS("enocean.eltako.tf.tf-ius", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Trigger, SensorName.Alarm),
	TF_IUS55("enocean.eltako.tf.tf-ius55", Arrays.asList("default"), Arrays.asList("default"), TF_IUS,SensorName.Trigger, SensorName.Alarm),
	TF_LGTF("enocean.eltako.tf.tf-lgtf", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.CO2, SensorName.Temperature, SensorName.Humidity),
	/**
	 * Bare group constant with four TF_TRSB children below. Unlike the TF_TRHB children, these
	 * pass "default" as their teach-in names, so getTeachInNames returns a one-element list for
	 * them.
	 */
	TF_TRSB("enocean.eltako.tf.tf-trsb", null, null, null),
	TF_TRSB_TF("enocean.eltako.tf.tf-trsb-tf", Arrays.asList("default"), Arrays.asList("default"), TF_TRSB,SensorName.On),
	TF_TRSB_FHK("enocean.eltako.tf.tf-trsb-fhk", Arrays.asList("default"), Arrays.asList("default"), TF_TRSB,SensorName.SetPoint, SensorName.Temperature),
	TF_TRSB55_TF("enocean.eltako.tf.tf-trsb55-tf", Arrays.asList("default"), Arrays.asList("default"), TF_TRSB,SensorName.On),
	TF_TRSB55_FHK("enocean.eltako.tf.tf-trsb55-fhk", Arrays.asList("default"), Arrays.asList("default"), TF_TRSB,SensorName.SetPoint, SensorName.Temperature),
	TF_AHDSB("enocean.eltako.tf.tf-ahdsb", null, null, null),
	TF_AHDSB_TF("enocean.eltako.tf.tf-ahdsb-tf", Arrays.asList("default"), Arrays.asList("default"), TF_AHDSB,SensorName.On),
	TF_AHDSB_FAH("enocean.eltako.tf.tf-ahdsb-fah", Arrays.asList("default"), Arrays.asList("default"), TF_AHDSB,SensorName.Brightness),
	TFL62("enocean.eltako.tf.tf62l-230v", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	TFD62("enocean.eltako.tf.tfd62", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	TFJ62("enocean.eltako.tf.tfj62", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Jalousie, SensorName.Priority, SensorName.Direction, SensorName.SlatAdjustmentTime, SensorName.Alignment),
	TFR62("enocean.eltako.tf.tfr62-230v", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	PL_SAMDR("enocean.eltako.pl-samdr", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer),
	PL_SAMDU("enocean.eltako.pl-samdu", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	PL_SAM1L("enocean.eltako.pl-sam1l", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On),
	PL_SAMTEMP("enocean.eltako.pl-samtemp", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Detection, SensorName.OperatingMode),
	PL_SAM2("enocean.eltako.pl.sam2", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Jalousie, SensorName.Priority, SensorName.Direction),
	PL_SAM1L_V_3_1("enocean.eltako.pl-sam1l#v3.1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	F6T55B("enocean.eltako.f6t55b", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Voltage, SensorName.Key1, SensorName.Key2, SensorName.Key3, SensorName.Key4, SensorName.Key5, SensorName.Key6),
	F6T65B("enocean.eltako.f6t65b", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Voltage, SensorName.Key1, SensorName.Key2, SensorName.Key3, SensorName.Key4, SensorName.Key5, SensorName.Key6),
	FSM60B_JP1("enocean.eltako.fsm60b-jp1", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Detection),
	FSM60B_JP2("enocean.eltako.fsm60b-jp2", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Detection),
	FSM60B_JP3("enocean.eltako.fsm60b-jp3", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Detection),
	FSM60B_JP4("enocean.eltako.fsm60b-jp4", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Detection, SensorName.Battery),
	FMS14("enocean.eltako.fms14", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On),
	FSR61NP("enocean.eltako.fsr61np", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On),
	/**
	 * The teach-in names here come from SensorName.Channel1.name() and Channel2.name(). Renaming
	 * those SensorName constants would change the strings this entry reports, while its sensor
	 * index would still hold entries for Channel1 and Channel2.
	 */
	FMS61NP_230V("enocean.eltako.fms61np-230v", Arrays.asList(SensorName.Channel1.name(),SensorName.Channel2.name()), Arrays.asList("default"), null,SensorName.Channel1,SensorName.Channel2),
	FMS61NP_230V_KW2718("enocean.eltako.fms61np-230vKW2718", Arrays.asList(SensorName.Channel1.name(),SensorName.Channel2.name()), Arrays.asList("default"), null,SensorName.Channel1,SensorName.Channel2),
	FUD62_BLE("enocean.eltako.fud62-ble", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Dimmer, SensorName.Priority),
	FUD62NP_BLE("enocean.eltako.fud62np-ble", Arrays.asList("default"), Arrays.asList("default"), FUD62_BLE,SensorName.Dimmer, SensorName.Priority),
	FUD62NPN_BLE("enocean.eltako.fud62npn-ble", Arrays.asList("default"), Arrays.asList("default"), FUD62_BLE,SensorName.Dimmer, SensorName.Priority),
	FSB62_BLE("enocean.eltako.fsb62-ble", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Jalousie, SensorName.Priority, SensorName.Direction,SensorName.SlatAdjustmentTime, SensorName.Alignment),
	FSB62NP_BLE("enocean.eltako.fsb62np-ble", Arrays.asList("default"), Arrays.asList("default"), FSB62_BLE,SensorName.Jalousie, SensorName.Priority, SensorName.Direction, SensorName.SlatAdjustmentTime, SensorName.Alignment),
	FSB62DC_BLE("enocean.eltako.fsb62dc-ble", Arrays.asList("default"), Arrays.asList("default"), FSB62_BLE,SensorName.Jalousie, SensorName.Priority, SensorName.Direction, SensorName.SlatAdjustmentTime, SensorName.Alignment),
	FSR62_BLE("enocean.eltako.fsr62-ble", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.On, SensorName.Priority),
	FSR62NP_BLE("enocean.eltako.fsr62np-ble", Arrays.asList("default"), Arrays.asList("default"), FSR62_BLE,SensorName.On, SensorName.Priority),
	FSR62NP2_BLE("enocean.eltako.fsr62np2-ble", Arrays.asList("default"), Arrays.asList("default"), FSR62_BLE,SensorName.On, SensorName.Priority),
	FSHA_230V("enocean.eltako.fsha-230v", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature),
	/**
	 * The last bare group constant, with FTFB_A5_04_02 and FTFB_A5_04_03 as children. The eight
	 * constants declared with three nulls are the only ones whose acknowledge names are null.
	 */
	FTFB("enocean.eltako.ftfb", null, null, null),
	FTFB_A5_04_02("enocean.eltako.ftfb_a5_04_02", Arrays.asList("default"), Arrays.asList("default"), FTFB,SensorName.Temperature, SensorName.Humidity),
	FTFB_A5_04_03("enocean.eltako.ftfb_a5_04_03", Arrays.asList("default"), Arrays.asList("default"), FTFB,SensorName.Temperature, SensorName.Humidity),
	FAS260SA("enocean.eltako.fas260sa", Arrays.asList("default"), Arrays.asList("default"), null,SensorName.Alarm),
	FTAF65D("enocean.eltako.ftaf65d", Arrays.asList("Control", "Operating mode"), Arrays.asList("default"), null,SensorName.SetPoint, SensorName.Temperature, SensorName.Priority, SensorName.SetedSetpointActuator),
	FKD("enocean.eltako.fkd",null,Arrays.asList("default"),null,SensorName.On),
	FSTAP("enocean.eltako.fstap",null,Arrays.asList("default"),null,SensorName.DirectionSensor),
	FSR64("enocean.eltako.fsr64", Arrays.asList("default"), Arrays.asList("default"), null, SensorName.On, SensorName.Priority),
	FSB64("enocean.eltako.fsb64", Arrays.asList("default"), Arrays.asList("default"), null, SensorName.Jalousie, SensorName.JalousieSlat, SensorName.Priority, SensorName.Direction),
	/**
	 * The semicolon ends the constant list. A new constant that names a parent must be added after
	 * that parent's line, otherwise the reference does not compile.
	 */
	FUD64("enocean.eltako.fud64", Arrays.asList("default"), Arrays.asList("default"), null, SensorName.Dimmer, SensorName.Priority);

	/**
	 * Returned by both toString and getReferenceId, and the only value getByReferenceId compares
	 * against.
	 */
	private final String id;
	/**
	 * The field initialiser runs inside the four-argument constructor before its body. The list
	 * therefore already exists when the varargs constructor appends to it after delegating, and it
	 * stays empty for constants built with four arguments.
	 */
	private final ArrayList<SensorEntry> sensorIndex = new ArrayList<>();
	/**
	 * Stored as passed, without a copy. It may be null, which getTeachInNames passes on to callers
	 * unchanged.
	 */
	private final List<String> teachInNames;
	/**
	 * Same handling as teachInNames: null stays null, and any other list is later returned only
	 * through a read-only wrapper.
	 */
	private final List<String> acknowledgeNames;
	/**
	 * Null for constants without a parent. Otherwise it is an earlier constant, already fully
	 * constructed when this one is built.
	 */
	private final IReferenceID superType;
	/**
	 * Filled while later constants are constructed, not by this constant itself. Because it is a
	 * HashSet, iteration order is unspecified and a repeated registration of the same sub-type is
	 * stored once.
	 */
	private final Set<IReferenceID> subTypes = new HashSet<>();
	
	/**
	 * Delegates first so that id, names and parent registration are set before any sensors are
	 * added. The sensors are then appended in argument order, and that order defines every index
	 * that getSensorName uses.
	 */
	private ELTAKO(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType, SensorName... sensorNames) {
		this(id, teachInNames,acknowledgeNames, superType);
		// Calling with no sensor names yields an empty array, not null. The check only matters if
		// a null array is passed explicitly, in which case no sensor entries are created.
		if (sensorNames != null) {
			for (SensorName sensorName : sensorNames) {
				// One SensorEntry is created per name, even for repeated names. A name listed
				// twice would occupy two indexes.
				this.sensorIndex.add(new SensorEntry(sensorName));
			}
		}
	}

	/**
	 * Used directly by the bare group constants and indirectly by every other constant through
	 * delegation, so this is the single place where parent links are made.
	 */
	private ELTAKO(String id, List<String> teachInNames, List<String> acknowledgeNames,IReferenceID superType) {
		this.id = id;
		this.superType = superType;
		// Enum constants are initialised top to bottom, so the parent's constructor and field
		// initialisers have already run. Its subTypes set exists and can accept this constant
		// here.
		if (this.superType != null) {
			this.superType.registerSubType(this);
		}
		this.teachInNames = teachInNames;
		this.acknowledgeNames = acknowledgeNames;
	}

	/**
	 * Logging or concatenating a constant prints its reference id, for example
	 * "enocean.eltako.fsr14" rather than FSR14. Enum valueOf still expects the constant name, so
	 * turning an id back into a constant has to go through getByReferenceId.
	 */
	@Override
	public String toString() {
		return id;
	}
	
	/**
	 * Scans values() in declaration order and returns the first constant whose id equals the
	 * argument ignoring case. An unknown id gives null. A null argument also gives null, because
	 * equalsIgnoreCase(null) returns false, so callers must handle a null result.
	 */
	public static ELTAKO getByReferenceId(String referenceId) {
		for (ELTAKO value : values()) {
			if (value.getReferenceId().equalsIgnoreCase(referenceId)) {
				return value;
			}
		}
		return null;
	}
	
	/**
	 * Called from the four-argument constructor of each child. A null sub-type is ignored, and
	 * adding the same sub-type again leaves the set unchanged.
	 */
	@Override
	public void registerSubType(IReferenceID subType) {
		if (subType != null) {
			subTypes.add(subType);
		}
	}
	
	/**
	 * Returns a read-only view, not a snapshot. It reflects any registrations made after the call,
	 * and attempts to modify it throw UnsupportedOperationException.
	 */
	@Override
	public Set<IReferenceID> getSubTypes() {
		return Collections.unmodifiableSet(subTypes);
	}
	
	/**
	 * Resolves the name at index 0 and asks the device for it. For the bare group constants, which
	 * have no sensors, the name passed to the device is null. The device argument must not be
	 * null, since it is dereferenced directly.
	 */
	@Override
	public ISensor getMainSensor(ADevice device) {
		return device.getSensorByName(getSensorName(0));
	}
	
	/**
	 * Returns the name held by the entry at the given position, or null when the position is at or
	 * beyond the end of the list. Valid indexes run from 0 to size minus one, and callers must
	 * pass a non-negative index.
	 */
	@Override
	public String getSensorName(int index) {
		String result = null;
		// The size test runs before get, so an index past the end yields null instead of an
		// exception. With DSZ14 (size 3), index 2 passes and index 3 returns null. A negative
		// index passes this test and reaches ArrayList.get, which throws.
		if (index < sensorIndex.size() && sensorIndex.get(index) != null) {
			result = sensorIndex.get(index).getName();
		}
		return result;
	}

	/**
	 * Returns a fresh ArrayList, so callers may add, remove or reorder entries without changing
	 * this constant. The SensorEntry objects inside are the same instances the constant holds.
	 */
	@Override
	public ArrayList<SensorEntry> getSensorIndex() {
		ArrayList<SensorEntry> result = new ArrayList<>();
		result.addAll(this.sensorIndex);
		return result;
	}
	
	@Override
	public String getReferenceId() {
		return id;
	}
	/**
	 * Null when the constant was declared with null teach-in names. Otherwise it is a read-only
	 * view, so add or set throws UnsupportedOperationException, whereas the underlying
	 * Arrays.asList list would have allowed set.
	 */
	@Override
	public List<String> getTeachInNames() {
		List<String> result = null;
		if(this.teachInNames != null) {
			result= Collections.unmodifiableList(this.teachInNames);	
		}
		return result;
	}

	/**
	 * Behaves like getTeachInNames. For the eight bare group constants this returns null, and for
	 * the rest it returns a read-only view over the list given in the declaration.
	 */
	@Override
	public List<String> getAcknowledgeNames() {
		List<String> result = null;
		if(this.acknowledgeNames != null) {
			result= Collections.unmodifiableList(this.acknowledgeNames);	
		}
		return result;
	}

	/**
	 * Null for top-level constants. Walking up repeatedly from a child ends after one step in this
	 * enum, since no constant named as a parent has a parent of its own.
	 */
	@Override
	public IReferenceID getSuperType() {
		return this.superType;
	}
}
