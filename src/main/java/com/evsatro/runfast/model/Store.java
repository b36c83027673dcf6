package com.evsatro.runfast.model;

/**
 * One of the merchant's stores; store_id "" stands for all stores.
 */
public class Store {
    /**
     * The all-stores entry has store_id "", so an empty id is a real choice, not a missing one.
     */
    private String store_id;
    private String store_name;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }
}
