/*
 * Holds two integer lists side by side: the scene types and, per the field comment, one error code
 * per scene. The getters return the live lists and the setters replace them, null included.
 * Nothing here makes the two lists the same length.
 */
package com.tencent.pangu.mapbase.common;

import java.util.ArrayList;

public class LocMappedSceneResult {
    // 场景类型 (scene_type.proto)
    public ArrayList<Integer> sceneTypes = new ArrayList<Integer>();

    // 错误码 场景类型与错误码一一对应
    public ArrayList<Integer>  errorCodes = new ArrayList<Integer>();

    public LocMappedSceneResult() {

    }

    public ArrayList<Integer> getErrorCodes() {
        return errorCodes;
    }

    public ArrayList<Integer> getSceneTypes() {
        return sceneTypes;
    }

    public void setErrorCodes(ArrayList<Integer> errorCodes) {
        this.errorCodes = errorCodes;
    }

    public void setSceneTypes(ArrayList<Integer> sceneTypes) {
        this.sceneTypes = sceneTypes;
    }

    /**
     * 对象比较
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LocMappedSceneResult that = (LocMappedSceneResult) obj;
        // A null-safe comparison: the lists match when both are null or when ArrayList.equals,
        // which is order-sensitive, returns true.
        if (sceneTypes != null ? !sceneTypes.equals(that.sceneTypes) : that.sceneTypes != null) {
            return false;
        }
        return errorCodes != null ? errorCodes.equals(that.errorCodes) : that.errorCodes == null;
    }

    /**
     * hashCode
     *
     */
    @Override
    public int hashCode() {
        // Null lists count as 0. With two empty lists, each hashes to 1, so the result is 31 * 1 +
        // 1 = 32.
        int result = sceneTypes != null ? sceneTypes.hashCode() : 0;
        result = 31 * result + (errorCodes != null ? errorCodes.hashCode() : 0);
        return result;
    }
}
