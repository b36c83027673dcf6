/*
 * Holds the ten service endpoint addresses the navigation core calls, each preset to a built-in
 * default, and converts them to and from the JCE wire format. writeTo and readFrom pair each field
 * with a fixed tag from 0 to 9 in declaration order, so a field must keep the same tag in both
 * methods, and a new field needs a new, unused tag in both. The no-argument constructor keeps the
 * defaults, the ten-argument constructor replaces all of them at once, and the setters change one
 * at a time. display and displaySimple render the same fields in the same order for debug output.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 业务接口地址配置
 */

public final class JCUrlConfig extends JceStruct implements Cloneable {
    /**
     * 驾车路线检索
     */
    public String drive_route_url = "https://sdkgw.map.qq.com/nav/route";
    /**
     * 路况拉取
     */
    public String drive_traffic_url = "https://sdkgw.map.qq.com/nav/traffic";
    /**
     * 位点数据上传
     */
    public String upload_location_url = "https://sdkgw.map.qq.com/nav/trackupload";
    /**
     * 步行路线检索
     */
    public String walk_route_url = "https://sdkgw.map.qq.com/nav/walk";
    /**
     * 动作数据上传
     */
    public String action_url = "https://sdkgw.map.qq.com/nav/actionupload";
    /**
     * 引流默认域名
     */
    public String reflux_url = "https://newsso.map.qq.com";
    /**
     * 局部放大地图默认域名
     */
    public String replaced_enlarged_map_url = "https://mvectors.map.qq.com";
    /**
     * 收费站查询URL
     */
    public String toll_station_url = "https://sdkgw.map.qq.com/nav/etctoll";
    /**
     * 路口红绿灯URL
     */
    public String traffic_light_url = "https://sdkgw.map.qq.com/nav/traffic/light_sync";
    /**
     * 动态交通信息URL
     */
    public String guidance_url = "https://sdkgw.map.qq.com/nav/guidance";

    public JCUrlConfig() {
    }

    /**
     * Arguments follow field order, which is also tag order. A null passed for any of them is
     * stored as-is, and writeTo will then leave that tag out of the stream.
     */
    public JCUrlConfig(String drive_route_url, String drive_traffic_url, String upload_location_url, String walk_route_url,
                       String action_url, String reflux_url, String replaced_enlarged_map_url, String toll_station_url,
                       String traffic_light_url, String guidance_url) {
        this.drive_route_url = drive_route_url;
        this.drive_traffic_url = drive_traffic_url;
        this.upload_location_url = upload_location_url;
        this.walk_route_url = walk_route_url;
        this.action_url = action_url;
        this.reflux_url = reflux_url;
        this.replaced_enlarged_map_url = replaced_enlarged_map_url;
        this.toll_station_url = toll_station_url;
        this.traffic_light_url = traffic_light_url;
        this.guidance_url = guidance_url;
    }

    @Override
    public Object clone() {
        // If super.clone throws CloneNotSupportedException, the exception is swallowed and this
        // method returns null. The result is typed Object, so callers must cast it.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCUrlConfig that = (JCUrlConfig) o;
        // Compares all ten addresses pairwise through JceUtil.equals and stops at the first
        // mismatch. Two instances built with the no-argument constructor are therefore equal until
        // any setter or readFrom changes one of them.
        return (JceUtil.equals(this.drive_route_url, that.drive_route_url)
                && JceUtil.equals(this.drive_traffic_url, that.drive_traffic_url)
                && JceUtil.equals(this.upload_location_url, that.upload_location_url)
                && JceUtil.equals(this.walk_route_url, that.walk_route_url)
                && JceUtil.equals(this.action_url, that.action_url)
                && JceUtil.equals(this.reflux_url, that.reflux_url)
                && JceUtil.equals(this.replaced_enlarged_map_url, that.replaced_enlarged_map_url)
                && JceUtil.equals(this.toll_station_url, that.toll_station_url)
                && JceUtil.equals(this.traffic_light_url, that.traffic_light_url)
                && JceUtil.equals(this.guidance_url, that.guidance_url));
    }

    public String getAction_url() {
        return action_url;
    }

    public String getDrive_route_url() {
        return drive_route_url;
    }

    public String getDrive_traffic_url() {
        return drive_traffic_url;
    }

    public String getGuidance_url() {
        return guidance_url;
    }

    public String getReflux_url() {
        return reflux_url;
    }

    public String getReplaced_enlarged_map_url() {
        return replaced_enlarged_map_url;
    }

    public String getToll_station_url() {
        return toll_station_url;
    }

    public String getTraffic_light_url() {
        return traffic_light_url;
    }

    public String getUpload_location_url() {
        return upload_location_url;
    }

    public String getWalk_route_url() {
        return walk_route_url;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Every field is assigned unconditionally from its optional string tag. A field whose tag is
     * missing from the stream takes whatever readString returns for an absent tag and does not
     * keep its default address. Tags 0 to 9 here must stay in step with writeTo.
     */
    public void readFrom(JceInputStream ais) {
        this.drive_route_url = ais.readString(0, false);
        this.drive_traffic_url = ais.readString(1, false);
        this.upload_location_url = ais.readString(2, false);
        this.walk_route_url = ais.readString(3, false);
        this.action_url = ais.readString(4, false);
        this.reflux_url = ais.readString(5, false);
        this.replaced_enlarged_map_url = ais.readString(6, false);
        this.toll_station_url = ais.readString(7, false);
        this.traffic_light_url = ais.readString(8, false);
        this.guidance_url = ais.readString(9, false);
    }

    public void setAction_url(String action_url) {
        this.action_url = action_url;
    }

    public void setDrive_route_url(String drive_route_url) {
        this.drive_route_url = drive_route_url;
    }

    public void setDrive_traffic_url(String drive_traffic_url) {
        this.drive_traffic_url = drive_traffic_url;
    }

    public void setGuidance_url(String guidance_url) {
        this.guidance_url = guidance_url;
    }

    public void setReflux_url(String reflux_url) {
        this.reflux_url = reflux_url;
    }

    public void setReplaced_enlarged_map_url(String replaced_enlarged_map_url) {
        this.replaced_enlarged_map_url = replaced_enlarged_map_url;
    }

    public void setToll_station_url(String toll_station_url) {
        this.toll_station_url = toll_station_url;
    }

    public void setTraffic_light_url(String traffic_light_url) {
        this.traffic_light_url = traffic_light_url;
    }

    public void setUpload_location_url(String upload_location_url) {
        this.upload_location_url = upload_location_url;
    }

    public void setWalk_route_url(String walk_route_url) {
        this.walk_route_url = walk_route_url;
    }

    /**
     * Each address is written only when it is non-null, so a null field simply has no tag in the
     * output. For example, with only guidance_url set to null, the stream carries tags 0 to 8 and
     * no tag 9.
     */
    public void writeTo(JceOutputStream aos) {
        String str = this.drive_route_url;
        if (str != null) {
            aos.write(str, 0);
        }
        String str1 = this.drive_traffic_url;
        if (str1 != null) {
            aos.write(str1, 1);
        }
        String str2 = this.upload_location_url;
        if (str2 != null) {
            aos.write(str2, 2);
        }
        String str3 = this.walk_route_url;
        if (str3 != null) {
            aos.write(str3, 3);
        }
        String str4 = this.action_url;
        if (str4 != null) {
            aos.write(str4, 4);
        }
        String str5 = this.reflux_url;
        if (str5 != null) {
            aos.write(str5, 5);
        }
        String str6 = this.replaced_enlarged_map_url;
        if (str6 != null) {
            aos.write(str6, 6);
        }
        String str7 = this.toll_station_url;
        if (str7 != null) {
            aos.write(str7, 7);
        }
        String str8 = this.traffic_light_url;
        if (str8 != null) {
            aos.write(str8, 8);
        }
        String str9 = this.guidance_url;
        if (str9 != null) {
            aos.write(str9, 9);
        }
    }

    /**
     * Returns the short struct name used by the JCE layer, while fullClassName returns the Java
     * class name. Both literals must be edited by hand if the class is renamed or moved to another
     * package.
     */
    public String className() {
        return "navcore.JCUrlConfig";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCUrlConfig";
    }

    /**
     * Writes each address labelled with its field name at the given indent level. Because the
     * order matches declaration and tag order, output lines up with the wire layout.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.drive_route_url, "drive_route_url");
        _os.display(this.drive_traffic_url, "drive_traffic_url");
        _os.display(this.upload_location_url, "upload_location_url");
        _os.display(this.walk_route_url, "walk_route_url");
        _os.display(this.action_url, "action_url");
        _os.display(this.reflux_url, "reflux_url");
        _os.display(this.replaced_enlarged_map_url, "replaced_enlarged_map_url");
        _os.display(this.toll_station_url, "toll_station_url");
        _os.display(this.traffic_light_url, "traffic_light_url");
        _os.display(this.guidance_url, "guidance_url");
    }

    /**
     * Writes bare values without field names. The boolean flag is true for every field except the
     * last one, guidance_url, which gets false.
     */
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(this.drive_route_url, true);
        _os.displaySimple(this.drive_traffic_url, true);
        _os.displaySimple(this.upload_location_url, true);
        _os.displaySimple(this.walk_route_url, true);
        _os.displaySimple(this.action_url, true);
        _os.displaySimple(this.reflux_url, true);
        _os.displaySimple(this.replaced_enlarged_map_url, true);
        _os.displaySimple(this.toll_station_url, true);
        _os.displaySimple(this.traffic_light_url, true);
        _os.displaySimple(this.guidance_url, false);
    }
}
