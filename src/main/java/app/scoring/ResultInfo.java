/*
 * Mutable holder for a matching result. It carries source info, matched items, position detail,
 * route state, a validity flag, score, distance, tag, result code, error type and confidence.
 * Defaults mark an unset result: valid is false, resultCode and confidence are -1, and errorType
 * is "Error_Unknown". Fields are public, so callers can write them directly or through the
 * setters. distance and tag have setters but no getters.
 */
package app.scoring;

import java.util.ArrayList;
import java.util.List;

/**
 * shadow matching result
 */
public class ResultInfo {
    /**
     * A shared instance created when the class loads, without synchronisation. Other code can also
     * create separate instances.
     */
    public static  ResultInfo instance = new ResultInfo();
    public SourceInfo sourceInfo = new SourceInfo();
    public List<MatchItem> items=new ArrayList<MatchItem>();
    public PositionData detail =new PositionData();
    public RouteState meta = new RouteState();
    /*
    * result is valid*/
    public boolean valid =false;
    public double score=0d;

    public double distance =0d;
    public String tag ="";
    public int resultCode =-1;
    public String errorType = "Error_Unknown";
    public double confidence =-1d;

    public void setResultCode(int resultCode){
        this.resultCode=resultCode;
    }
    public void setErrorType(String errorType){ this.errorType=errorType;}

    public String getErrorType(){return this.errorType;}

    public double getConfidence(){
        return this.confidence;
    }

    public SourceInfo getSourceInfo(){
        return this.sourceInfo;
    }

    public PositionData getDetail(){
        return this.detail;
    }
    public RouteState getMeta(){
        return this.meta;
    }
    public boolean isValid(){
        return this.valid;
    }
    @Override
    public String toString(){
        // Returns a fixed label, not any field values.
        return "TxShadowMatchingResult";
    }
    public double getScore() {
        return this.score;
    }
    public int getResultCode(){
        return this.resultCode;
    }

    public void setConfidence(double confidence) {
        this.confidence=confidence;
    }

    public void setScore(double score) {
        this.score=score;
    }
    public void setDistance(double distance) {
        this.distance=distance;
    }

    /**
     * Stores the caller's list reference in place of the default empty list.
     */
    public void setItems(List<MatchItem> items) {
        this.items=items;
    }

    public void setValid(boolean valid) {
        this.valid=valid;
    }

    public void setSourceInfo(SourceInfo info) {
        this.sourceInfo=info;
    }

    public void setTag(String tag) {
        this.tag=tag;
    }
}
