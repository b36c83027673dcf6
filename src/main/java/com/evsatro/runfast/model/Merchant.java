/*
 * Mutable holder for the signed-in merchant, with nested Team and Freeze holders and a Rider for
 * its own courier. Every field starts null and changes only through its setter. Getters hand back
 * the stored objects themselves, so changing the returned rule_ids list, Team, Freeze or Rider
 * changes this Merchant too. All scalar values, including those named like yes/no switches, are
 * plain Strings, so callers compare text rather than numbers or booleans.
 */
package com.evsatro.runfast.model;

import java.util.List;

/**
 * The signed-in merchant as the server describes it (a bean: Kotlin callers use both the getters and the property names).
 */
public class Merchant {
    private String merchant_name;
    /**
     * Stored separately from contact_tel; nothing here copies one into the other or falls back
     * between them.
     */
    private String tel;
    private String contact_tel;
    private String photo;
    private String province_name;
    private String city_name;
    private String area_name;
    /**
     * Like the other is_/open_ values below, this is text; a missing value stays null rather than
     * becoming "0".
     */
    private String open_photo_order;
    private String is_special_delivery;
    private String is_open_self_delivery;
    private String wechat_pay;
    /**
     * Null until set, not an empty list, so callers must check before iterating.
     */
    private List<String> rule_ids;
    /**
     * Null when the merchant has no team data; callers reach team_id and the rest only through
     * this object.
     */
    private Team team;
    /**
     * Null when no freeze record is set; a non-null Freeze still has to be checked through its
     * status text.
     */
    private Freeze freeze;
    /**
     * Null when no own courier is set.
     */
    private Rider other_courier;

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getContact_tel() {
        return contact_tel;
    }

    public void setContact_tel(String contact_tel) {
        this.contact_tel = contact_tel;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getOpen_photo_order() {
        return open_photo_order;
    }

    public void setOpen_photo_order(String open_photo_order) {
        this.open_photo_order = open_photo_order;
    }

    public String getIs_special_delivery() {
        return is_special_delivery;
    }

    public void setIs_special_delivery(String is_special_delivery) {
        this.is_special_delivery = is_special_delivery;
    }

    public String getIs_open_self_delivery() {
        return is_open_self_delivery;
    }

    public void setIs_open_self_delivery(String is_open_self_delivery) {
        this.is_open_self_delivery = is_open_self_delivery;
    }

    public String getWechat_pay() {
        return wechat_pay;
    }

    public void setWechat_pay(String wechat_pay) {
        this.wechat_pay = wechat_pay;
    }

    public List<String> getRule_ids() {
        // Returns the live list, not a copy.
        return rule_ids;
    }

    public void setRule_ids(List<String> rule_ids) {
        this.rule_ids = rule_ids;
    }

    public Team getTeam() {
        // Returns the same Team instance, so edits to it are seen by every holder of this
        // Merchant.
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public Freeze getFreeze() {
        return freeze;
    }

    public void setFreeze(Freeze freeze) {
        this.freeze = freeze;
    }

    public Rider getOther_courier() {
        return other_courier;
    }

    public void setOther_courier(Rider other_courier) {
        this.other_courier = other_courier;
    }

    /**
     * The delivery team the merchant belongs to; system_pay "0" means the team takes no top-ups in the app.
     */
    public static class Team {
        /**
         * Each field is null until set; the class does no validation and no defaulting.
         */
        private String team_id;
        private String team_name;
        private String team_tel;
        private String system_pay;

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public String getTeam_tel() {
            return team_tel;
        }

        public void setTeam_tel(String team_tel) {
            this.team_tel = team_tel;
        }

        public String getSystem_pay() {
            return system_pay;
        }

        public void setSystem_pay(String system_pay) {
            this.system_pay = system_pay;
        }
    }

    /**
     * The account's freeze: freeze_status "0" or empty means not frozen.
     */
    public static class Freeze {
        /**
         * Kept as text and compared as a string; nothing here converts it to a number.
         */
        private String freeze_status;
        private String freeze_time;
        private String freeze_reason;
        /**
         * Independent of Team's team_id and team_tel; nothing keeps the two pairs equal.
         */
        private String team_id;
        private String team_tel;
        /**
         * Stored as given; this class never reads or interprets it.
         */
        private String relate_id;

        public String getFreeze_status() {
            return freeze_status;
        }

        public void setFreeze_status(String freeze_status) {
            this.freeze_status = freeze_status;
        }

        public String getFreeze_time() {
            return freeze_time;
        }

        public void setFreeze_time(String freeze_time) {
            this.freeze_time = freeze_time;
        }

        public String getFreeze_reason() {
            return freeze_reason;
        }

        public void setFreeze_reason(String freeze_reason) {
            this.freeze_reason = freeze_reason;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getTeam_tel() {
            return team_tel;
        }

        public void setTeam_tel(String team_tel) {
            this.team_tel = team_tel;
        }

        public String getRelate_id() {
            return relate_id;
        }

        public void setRelate_id(String relate_id) {
            this.relate_id = relate_id;
        }
    }
}
