/*
 * Decodes one JSON-encoded location packet into a set of mutable result holders and exposes them
 * through the MatchLocation getters. build is the only method that fills them: it turns the bytes
 * into a string, reads each section under its short key into the objects created with the fields,
 * and returns this so a caller can chain. A JSONException stops reading at the failing key and is
 * logged. Sections read before the failure stay filled, and later ones keep their previous values.
 * The raw location in mLastTencentGeoLocation is not in the packet and arrives only through its
 * setter. Getters hand out the live internal objects, so changes made through them are seen by
 * every holder of this packet.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

import c.t.m.ga.LogUtil;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.databus.base.BaseBusData;
import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.LocLane;
import com.tencent.pangu.mapbase.common.LocMappedSceneResult;
import com.tencent.pangu.mapbase.common.MercatorCentimeterPos;
import com.tencent.pangu.mapbase.common.PosPoint;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定位数据包。
 */
public class MatchLocationInfo extends BaseBusData implements MatchLocation {

    /**
     * Null until build reads the mRId key, which is the first key read, so a packet that fails
     * there leaves it null.
     */
    private String mMainRouteId;
    private int mPosType;
    private int mPosSubType;
    /**
     * Created once and refilled in place by build, so a reference obtained from getOriginPos
     * before parsing still sees the parsed values afterwards.
     */
    private PosPoint mOriginPos = new PosPoint();
    private RoadMatchResult mRoadMatchResult = new RoadMatchResult();
    private OnemapRoadMatchResult mOnemapRoadMatchResult = new OnemapRoadMatchResult();
    private ExtraInfo mExtraInfo = new ExtraInfo();
    /**
     * build appends to this list and does not clear it first, so each call adds one entry per
     * element of routeRsts to whatever is already here.
     */
    private List<MatchResult> mRouteResult = new ArrayList<>();
    private LaneMatchResult mLaneMatchResult = new LaneMatchResult();
    private LocMappedSceneResult mSceneResult =  new LocMappedSceneResult();
    private PosGuardianInfo mGuardianInfo = new PosGuardianInfo();

    /**
     * build never sets this; it stays null until setLastTencentGeoLocation is called.
     */
    private TencentGeoLocation mLastTencentGeoLocation;

    /**
     * -1 marks a value that was never parsed. Both this and mSceneProperty stay -1 when build
     * fails before reaching matchStatus or scenePro.
     */
    private int mMatchStatus = -1;
    private int mSceneProperty = -1;
    //定位状态
    private int mPosStatus;
    //定位融合类型
    private int mPosFusionType;
    //展示Logo类型
    private int mLogoDisplayType;


    /**
     * Copies one position object into the given PosPoint, mutating it instead of creating a new
     * one. Every key is read with a get method, so a missing or mistyped key throws JSONException.
     * The whole build then stops there and this point is left partly filled. Double values are
     * narrowed to float; for example, an acc of 3.25 is stored as 3.25f.
     */
    private void buildPosPoint(PosPoint posPoint, JSONObject posPointJSON) throws JSONException {
        posPoint.setSourceType(posPointJSON.getInt("souT"));
        posPoint.setAlt((float) posPointJSON.getDouble("alt"));
        posPoint.setTimestamp(posPointJSON.getLong("ts"));
        posPoint.setCourse((float) posPointJSON.getDouble("cour"));
        posPoint.setPosAcc((float) posPointJSON.getDouble("acc"));
        posPoint.setSpeed((float) posPointJSON.getDouble("spd"));
        posPoint.setDisplaySpeed((float) posPointJSON.getDouble("dSpd"));
        posPoint.setSpeedAvailable(posPointJSON.getInt("spdA"));
        // The position carries two coordinate forms: gcjPos as latitude and longitude doubles, and
        // cmPos as integer x and y read with getInt. Each is stored in a newly created object that
        // replaces the point's previous one.
        JSONObject posGCJJson = posPointJSON.getJSONObject("gcjPos");
        double lat = posGCJJson.getDouble("lat");
        double lng = posGCJJson.getDouble("lng");
        GeoCoordinate geoCoord = new GeoCoordinate();
        geoCoord.setLat(lat);
        geoCoord.setLng(lng);
        posPoint.setGeoCoordinate(geoCoord);
        JSONObject posCMJson = posPointJSON.getJSONObject("cmPos");
        int x = posCMJson.getInt("x");
        int y = posCMJson.getInt("y");
        MercatorCentimeterPos cmPos = new MercatorCentimeterPos();
        cmPos.setX(x);
        cmPos.setY(y);
        posPoint.setCentimeterPos(cmPos);
        posPoint.setPosConf(posPointJSON.getInt("posCf"));
        posPoint.setDirConf(posPointJSON.getInt("dirCf"));
        posPoint.setQualityConf(posPointJSON.getInt("qCf"));
    }


    @Override
    public BaseBusData build(byte[] byteArray) {
        // Decodes with the platform default charset, so text fields such as the building id or
        // floor name keep their non-ASCII characters only if the bytes use that encoding.
        String str = new String(byteArray);
        try {
            JSONObject jsonObject = new JSONObject(str);
            // Sections are read in a fixed order, and each field is stored as soon as it is read.
            // A failure at any key leaves every later field at its value from before this call.
            mMainRouteId = jsonObject.getString("mRId");
            mPosType = jsonObject.getInt("pTy");
            mPosSubType = jsonObject.getInt("pSubTy");
            JSONObject originPosJson = jsonObject.getJSONObject("oriP");
            buildPosPoint(mOriginPos, originPosJson);
            //read RoadMatchResult
            JSONObject roadMatchJson = jsonObject.getJSONObject("rmRes");
            JSONObject roadMatchPosJson = roadMatchJson.getJSONObject("matPos");
            PosPoint roadMatchPos = new PosPoint();
            // The new point is attached before it is filled. This works because buildPosPoint
            // mutates the same object that the result now references.
            mRoadMatchResult.setMatchPos(roadMatchPos);
            buildPosPoint(roadMatchPos, roadMatchPosJson);
            // The functional class is taken from key offRL and the road kind from key offRP.
            int funcClass = roadMatchJson.getInt("offRL");
            mRoadMatchResult.setFuncClass(funcClass);
            int roadKind = roadMatchJson.getInt("offRP");
            mRoadMatchResult.setRoadKind(roadKind);
            int roadKindConf = roadMatchJson.getInt("rkConf");
            mRoadMatchResult.setRoadKindConf(roadKindConf);
            float roadDir = (float) roadMatchJson.getDouble("rDir");
            mRoadMatchResult.setRoadDir(roadDir);
            long linkRawId = roadMatchJson.getLong("lIdRaw");
            mRoadMatchResult.setLinkRawId(linkRawId);
            long linkId = roadMatchJson.getLong("lId");
            mRoadMatchResult.setLinkId(linkId);
            int matchedIndex = roadMatchJson.getInt("idxMat");
            mRoadMatchResult.setMatchedIndex(matchedIndex);
            boolean isUsedMatchedHead = roadMatchJson.getBoolean("isUsedMH");
            mRoadMatchResult.setIsUsedMatchedHead(isUsedMatchedHead);
            int roadMatchStatus = roadMatchJson.getInt("rmStatus");
            mRoadMatchResult.setRoadMatchStatus(roadMatchStatus);
            // Data versions come from a nested rmDVer object whose four entries are all required.
            // They are stored as a new RoadMatchDataVersion, which replaces any earlier one.
            JSONObject roadDataVersionJson = roadMatchJson.getJSONObject("rmDVer");
            RoadMatchDataVersion roadDataVersion = new RoadMatchDataVersion();
            roadDataVersion.setIsOnlineSd(roadDataVersionJson.getBoolean("isOnSd"));
            roadDataVersion.setIsOnlineHd(roadDataVersionJson.getBoolean("isOnHd"));
            roadDataVersion.setVersionSd(roadDataVersionJson.getLong("verSd"));
            roadDataVersion.setVersionHd(roadDataVersionJson.getLong("verHd"));
            mRoadMatchResult.setDataVersion(roadDataVersion);

            //read OnemapRoadMatchResult
            JSONObject onemapRoadMatchJson = jsonObject.getJSONObject("ormRes");
            JSONObject onemapRoadMatchPosJson = onemapRoadMatchJson.getJSONObject("matPos");
            PosPoint onemapRoadMatchPos = new PosPoint();
            mOnemapRoadMatchResult.setMatchPos(onemapRoadMatchPos);
            buildPosPoint(onemapRoadMatchPos, onemapRoadMatchPosJson);
            // The lane group id is a nested object with two required int parts, pId and sId.
            JSONObject laneGroupIdJson = onemapRoadMatchJson.getJSONObject("lGId");
            PosLaneGroupId laneGroupId = new PosLaneGroupId();
            laneGroupId.setPrimaryId(laneGroupIdJson.getInt("pId"));
            laneGroupId.setSecondaryId(laneGroupIdJson.getInt("sId"));
            mOnemapRoadMatchResult.setPosLaneGroupId(laneGroupId);
            float onemapRoadMatchRoadDir = (float) onemapRoadMatchJson.getDouble("rDir");
            mOnemapRoadMatchResult.setRoadDir(onemapRoadMatchRoadDir);
            float relativeZ = (float) onemapRoadMatchJson.getDouble("rZ");
            mOnemapRoadMatchResult.setRelativeZ(relativeZ);
            int onemapRoadMatchStatus = onemapRoadMatchJson.getInt("rmStatus");
            mOnemapRoadMatchResult.setRoadMatchStatus(onemapRoadMatchStatus);


            //read MatchResult
            JSONArray jsonArray = jsonObject.getJSONArray("routeRsts");
            // An empty routeRsts array adds nothing. Each element is cast to JSONObject, so any
            // other element type throws ClassCastException, which the catch below does not handle.
            for (int i = 0; i < jsonArray.length(); i++) {
                MatchResult matchResult = new MatchResult();
                JSONObject object = (JSONObject) jsonArray.get(i);
                matchResult.setMatchIndex(object.getInt("mIdx"));
                matchResult.setRouteId(object.getString("rId"));
                matchResult.setBusSubUid(object.getString("bsUid"));
                matchResult.setSubType(object.getInt("subT"));
                JSONObject matchPosJson = object.getJSONObject("matchPos");
                PosPoint matchPos = new PosPoint();
                // Here the point is filled before it is attached, the reverse of the road match
                // sections. Either order gives the same result because the same object is
                // referenced.
                buildPosPoint(matchPos, matchPosJson);
                matchResult.setMatchPos(matchPos);
                matchResult.setSceneStatus(object.getInt("sceSta"));
                matchResult.setSmartType(object.getInt("smTy"));
                matchResult.setSmartStatus(object.getInt("smSta"));
                matchResult.setDestinationSubtype(object.getInt("desSubT"));
                matchResult.setYawInfo(object.getString("yIf"));
                matchResult.setYawType(object.getInt("yTy"));
                matchResult.setOutwayDuringTime(object.getInt("yTm"));
                matchResult.setRouteSide(object.getInt("rSide"));
                mRouteResult.add(matchResult);
            }
            mMatchStatus = jsonObject.getInt("matchStatus");


            mSceneProperty = jsonObject.getInt("scenePro");


            //read ExtraInfo
            JSONObject extraInfoJson = jsonObject.getJSONObject("extra");
            // Each extra-info key is required and is stored right after it is read. motCf is kept
            // as a double, while the other extra values are ints, a long or strings.
            int gpsStatus = extraInfoJson.getInt("gpsStatus");
            mExtraInfo.setGpsStatus(gpsStatus);
            long gpsWeakLastTime = extraInfoJson.getLong("gpsWLT");
            mExtraInfo.setGpsWeakLastTime(gpsWeakLastTime);
            int locationAvailable = extraInfoJson.getInt("locAva");
            mExtraInfo.setLocationAvailable(locationAvailable);
            int posInteractiveType = extraInfoJson.getInt("posIntTy");
            mExtraInfo.setPosInteractiveType(posInteractiveType);
            int motion = extraInfoJson.getInt("mot");
            mExtraInfo.setMotion(motion);
            double motionConfidence = extraInfoJson.getDouble("motCf");
            mExtraInfo.setMotionConfidence(motionConfidence);
            String buildingId = extraInfoJson.getString("bldId");
            mExtraInfo.setBuildingId(buildingId);
            String floorName = extraInfoJson.getString("floorName");
            mExtraInfo.setFloorName(floorName);


            //read LaneMatchResult
            JSONObject laneMatchJson = jsonObject.getJSONObject("laneMatRes");
            mLaneMatchResult.setTimestamp(laneMatchJson.getLong("ts"));
            mLaneMatchResult.setWorkMode(laneMatchJson.getInt("wM"));
            mLaneMatchResult.setCurLaneNum(laneMatchJson.getInt("curLN"));
            mLaneMatchResult.setCurLaneNumConf((float) laneMatchJson.getDouble("curLNCf"));
            mLaneMatchResult.setTotalLaneCnt(laneMatchJson.getInt("LCnt"));
            mLaneMatchResult.setTotalLaneCntConf((float) laneMatchJson.getDouble("LCntCf"));

            // A fresh lane list is built on every call and replaces the previous one only after
            // all entries have parsed, unlike mRouteResult, which is appended to.
            ArrayList<LocLane> locLaneList = new ArrayList<>();
            // Lane entries are read from the top-level locLaneRes array, not from inside
            // laneMatRes. Each element's cf value is narrowed to float.
            JSONArray locLaneJsonArray = jsonObject.getJSONArray("locLaneRes");
            for (int i = 0; i < locLaneJsonArray.length(); i++) {
                JSONObject locLaneJSON = (JSONObject)locLaneJsonArray.get(i);
                LocLane locLane = new LocLane();
                locLane.setCurLaneMatchConf((float) locLaneJSON.getDouble("cf"));
                locLane.setLaneType(locLaneJSON.getInt("lTy"));
                locLaneList.add(locLane);
            }
            mLaneMatchResult.setLocLane(locLaneList);

            mPosStatus = jsonObject.getInt("posStatus");
            mPosFusionType = jsonObject.getInt("posFuTy");

            mLogoDisplayType = jsonObject.getInt("logoDisTy");

            //read SceneResult
            JSONObject sceneResultJson = jsonObject.getJSONObject("sceRes");
            // Scene types and error codes go into new lists that are set only after both arrays
            // have parsed, so a failure inside errCs leaves the previous scene result untouched.
            JSONArray sceneTypes = sceneResultJson.getJSONArray("sceTy");
            ArrayList<Integer> sceneTypeList = new ArrayList<>();
            for(int i =0;i<sceneTypes.length();i++){
                int type = sceneTypes.getInt(i);
                sceneTypeList.add(type);
            }
            JSONArray errorCodes = sceneResultJson.getJSONArray("errCs");
            ArrayList<Integer> errorCodesList = new ArrayList<>();
            for(int i =0;i<errorCodes.length();i++){
                int errorCode = errorCodes.getInt(i);
                errorCodesList.add(errorCode);
            }
            mSceneResult.setSceneTypes(sceneTypeList);
            mSceneResult.setErrorCodes(errorCodesList);

            //read GuardianInfo
            JSONObject guardianInfo =  jsonObject.getJSONObject("gInfo");
            // Guardian fields are stored one by one as they are read, so a failure partway through
            // leaves the earlier ones updated and the later ones unchanged.
            int spdCf = guardianInfo.getInt("SpdCf");
            mGuardianInfo.setSpeedConf(spdCf);
            int da = guardianInfo.getInt("daS");
            mGuardianInfo.setDrivingAreaState(da);
            int ps = guardianInfo.getInt("psS");
            mGuardianInfo.setPosSceneState(ps);


            JSONArray psLstArray = guardianInfo.getJSONArray("psLst");
            List<Integer> pslst = new ArrayList<>();
            for(int i =0;i<psLstArray.length();i++){
                int code = psLstArray.getInt(i);
                pslst.add(code);
            }

            int mot =  guardianInfo.getInt("mot");
            mGuardianInfo.setMotion(mot);
            double motCf =  guardianInfo.getDouble("motCf");
            mGuardianInfo.setMotionConf(motCf);
            int sT = guardianInfo.getInt("sT");
            mGuardianInfo.setStyleType(sT);
            int bizHideState = guardianInfo.getInt("bHS");
            mGuardianInfo.setBizHideState(bizHideState);

            //ids
            JSONArray idListArray = guardianInfo.getJSONArray("idList");
            // Each id is read with getString, and the new list replaces the previous one only
            // after every entry has been read.
            ArrayList<String> idList = new ArrayList<>();
            for(int i =0;i<idListArray.length();i++){
                String id = idListArray.getString(i);
                idList.add(id);
            }
            mGuardianInfo.setIdsList(idList);

        } catch (JSONException e) {
            // Only JSONException is caught here, and the log entry contains the whole decoded
            // packet text.
            if (LogUtil.isLoggable()) {
                LogUtil.log("BaseBusData", "build() error." + str, e);
            }
        }
        // Returns this whether or not parsing succeeded, so the return value does not show whether
        // the packet was read in full.
        return this;
    }

    @Override
    public ExtraInfo getExtraInfo() {
        // Returns the live holder, not a copy, so edits made by the caller change this packet.
        return mExtraInfo;
    }

    @Override
    public LaneMatchResult getLaneMatchResult() {
        return mLaneMatchResult;
    }

    @Override
    public TencentGeoLocation getLastTencentGeoLocation() {
        return mLastTencentGeoLocation;
    }

    @Override
    public int getLogoDisplayType() {
        return mLogoDisplayType;
    }

    @Override
    public String getMainRouteId() {
        return mMainRouteId;
    }

    /**
     * 路线链路匹配状态
     */
    @Override
    public int getMatchStatus() {
        return mMatchStatus;
    }

    @Override
    public OnemapRoadMatchResult getOnemapRoadMatchResult() {
        return mOnemapRoadMatchResult;
    }

    /**
     * 输入算法的位置
     */
    @Override
    public PosPoint getOriginPos() {
        return mOriginPos;
    }

    @Override
    public int getPosFusionType() {
        return mPosFusionType;
    }


    @Override
    public PosGuardianInfo getPosGuardianInfo() {
        return mGuardianInfo;
    }

    @Override
    public int getPosStatus() {
        return mPosStatus;
    }

    @Override
    public int getPosSubType() {
        return mPosSubType;
    }

    @Override
    public int getPosType() {
        return mPosType;
    }

    @Override
    public RoadMatchResult getRoadMatchResult() {
        return mRoadMatchResult;
    }

    @Override
    public List<MatchResult> getRouteResult() {
        // Returns the internal list itself, so adding to it or clearing it changes what this
        // packet reports.
        return mRouteResult;
    }

    @Override
    public int getSceneProperty() {
        return mSceneProperty;
    }

    @Override
    public LocMappedSceneResult getSceneResult() {
        return mSceneResult;
    }

    /**
     * 原始 Tencent 定位
     */
    public void setLastTencentGeoLocation(TencentGeoLocation lastTencentGeoLocation) {
        mLastTencentGeoLocation = lastTencentGeoLocation;
    }

    @Override public String toString() {
        return "MatchLocationInfo{" + "mMainRouteId='" + mMainRouteId + '\'' + " mPosType=" + mPosType
                + " mPosSubType=" + mPosSubType + ", mOriginPos=" + mOriginPos + ", mRoadMatchResult=" + mRoadMatchResult
                + ", mOnemapRoadMatchResult=" + mOnemapRoadMatchResult + ", mRouteResult=" + mRouteResult
                + ", mLastTencentGeoLocation=" + mLastTencentGeoLocation + ", mMatchStatus=" + mMatchStatus
                + ", mSceneProperty=" + mSceneProperty + ", mExtraInfo=" + mExtraInfo + ", mLaneMatchResult="
                + mLaneMatchResult + ", mPosStatus=" + mPosStatus + ", mPosFusionType=" + mPosFusionType + ", mSceneResult="
                + mSceneResult + ", mLogoDisplayType=" + mLogoDisplayType + '}';
    }

    /**
     * Returns a fixed type code for this packet kind, regardless of what the packet contains.
     */
    @Override public int getType() {
        return 7;
    }

    @Override
    public byte[] toByteArray() {
        return new byte[0];
    }
}
