/*
 * Cell value factory for a CameraTable column: each call builds a new CheckBox whose selection is
 * copied once from the row's swAktiv value, so later clicks do not flow back to the row.
 */
package application.gui;

import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.CheckBox;
import javafx.scene.control.TableColumn;
import javafx.util.Callback;

public class BooleanSW
		implements Callback<TableColumn.CellDataFeatures<CameraTable, CheckBox>, ObservableValue<CheckBox>> {

	@Override
	public ObservableValue<CheckBox> call(TableColumn.CellDataFeatures<CameraTable, CheckBox> param) {
		CameraTable ct = param.getValue();

		CheckBox checkBox = new CheckBox();
		checkBox.selectedProperty().setValue(ct.getSwAktiv());

		return new SimpleObjectProperty<CheckBox>(checkBox);
	}
}
