/*
 * Callback that receives the City a user picks in the picker.
 */
package vendor.citypicker.library.picker.core.view.recycler.listener;

import vendor.citypicker.library.picker.core.model.City;

public interface CitySelectListener {
    void selectCity(City city);
}
