/*
 * Holds the current car archives on the application singleton, and loadArchives rebuilds them from
 * the JSON string saved under "current_car".
 */
package com.evravex.mspei.activity.core.impl;

import android.text.TextUtils;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.mspei.activity.core.CarArchivesHolder;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.car.CMYCarArchives;

public final class CarArchivesStore implements CarArchivesHolder {
    @Override
    public final void setArchives(CMYCarArchives archives) {
        CMYApplication.getInstance().setCarArchives(archives);
    }

    @Override
    public final CMYCarArchives getArchives() {
        return CMYApplication.getInstance().getCarArchives();
    }

    @Override
    public final void loadArchives() {
        String currentCar = CMYApplication.getInstance().getKeyValueStore()
        .get("current_car", "");
        CMYCarArchives carArchives;
        // A non-empty string is parsed; if parsing or the constructor throws, the archives stay
        // null.
        if (!TextUtils.isEmpty(currentCar)) {
            carArchives = null;
            try {
                JsonObjectWrapper json = new JsonObjectWrapper(currentCar);
                carArchives = new CMYCarArchives(json);
            } catch (Exception e) {
            }
        } else {
            // Without a saved car, an empty default archives object is used.
            carArchives = new CMYCarArchives();
        }

        // Runs on every path, so a failed parse replaces any earlier archives with null.
        CMYApplication.getInstance().setCarArchives(carArchives);
    }
}
