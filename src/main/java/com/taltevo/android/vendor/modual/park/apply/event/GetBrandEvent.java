package com.taltevo.android.vendor.modual.park.apply.event;

/**
 * Posted by SubCategoryFragment on a model tap; id is 0 when the model has none.
 */
public class GetBrandEvent {
    public String carBrand;
    public String name;
    public long id;

    public GetBrandEvent(String carBrand, String name, long id) {
        this.carBrand = carBrand;
        this.name = name;
        this.id = id;
    }
}
