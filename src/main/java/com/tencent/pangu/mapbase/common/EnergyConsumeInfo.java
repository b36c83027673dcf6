/*
 * Holds an energy-consumption estimate and serializes it to JSON, keyed by the simple name of the
 * runtime class.
 */
package com.tencent.pangu.mapbase.common;

import org.json.JSONException;
import org.json.JSONObject;

public class EnergyConsumeInfo {
    public GeoCoordinateZ noChargeMaxPos;
    public GeoCoordinateZ runOutPos;
    public float noChargeRemainPower;
    public float remainEnergy;
    public int arrivalStatus = -1;
    public int noChargeArrivalStatus;
    public int noChargeMaxEta;
    public long noChargeMaxDist;

    public JSONObject toPaopJson() {
        JSONObject classObj = new JSONObject();
        try {
            JSONObject infoObj = new JSONObject();
            infoObj.put("arrivalStatus", arrivalStatus);
            // With the default arrivalStatus of -1, only that status is written, giving
            // {"EnergyConsumeInfo":{"arrivalStatus":-1}}. Any other status adds the seven detail
            // fields.
            if(arrivalStatus != -1){
                infoObj.put("runOutPos", runOutPos);
                infoObj.put("remainEnergy", remainEnergy);
                infoObj.put("noChargeMaxPos", noChargeMaxPos);
                infoObj.put("noChargeMaxDist", noChargeMaxDist);
                infoObj.put("noChargeMaxEta", noChargeMaxEta);
                infoObj.put("noChargeRemainPower", noChargeRemainPower);
                infoObj.put("noChargeArrivalStatus", noChargeArrivalStatus);
            }
            classObj.put(this.getClass().getSimpleName(), infoObj);
        } catch (JSONException e) {
            // org.json rejects NaN or infinite numbers with a JSONException, which surfaces here
            // as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
        return classObj;
    }
}
