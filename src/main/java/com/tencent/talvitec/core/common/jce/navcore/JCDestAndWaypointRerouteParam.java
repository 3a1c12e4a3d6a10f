/*
 * Holds the request for recomputing a route after both the destination and the waypoints change,
 * and converts it to and from the JCE tag-numbered binary form. writeTo and readFrom use the same
 * tags, 0 to 3, for reason, destination, waypoint list and history string. The two methods must
 * therefore change together and stay in step with any peer that encodes this struct. readFrom uses
 * the static cache objects built in the static blocks below as type templates for the nested point
 * and the list.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCDestAndWaypointRerouteParam extends JceStruct implements Cloneable {
   
    
    /** 
     * 静态缓存
     * 重算原因
     */
   public static int cache_reroute_reason_;
    
    /** 
     * 重算原因
     */
    public int reroute_reason_;

    /** 
     * 静态缓存
     * 重算目的地
     */
   public static JCNaviSearchPoint cache_dest_;
    
    /** 
     * 重算目的地
     */
    public JCNaviSearchPoint dest_;

    /** 
     * 静态缓存
     * 途径点
     */
   public static ArrayList<JCNaviSearchPoint> cache_waypoints_;
    
    /** 
     * 途径点
     */
    public ArrayList<JCNaviSearchPoint> waypoints_;

    /** 
     * 历史位置透传参数
     */
    public String history_loc_info_;

    /**
     * Defaults the reason to the ChangeDestAndWaypoints value and the history string to empty
     * rather than null, so a fresh instance still writes tag 3.
     */
    public JCDestAndWaypointRerouteParam() {
    	this.reroute_reason_ = RouteSearchReason.ChangeDestAndWaypoints.value();
    	this.dest_ = null;
    	this.waypoints_ = null;
    	this.history_loc_info_ = "";
    }

    public JCDestAndWaypointRerouteParam(int reroute_reason_, JCNaviSearchPoint dest_, ArrayList<JCNaviSearchPoint> waypoints_, String history_loc_info_) {
    	RouteSearchReason.ChangeDestAndWaypoints.value();
    	this.reroute_reason_ = reroute_reason_;
    	this.dest_ = dest_;
    	this.waypoints_ = waypoints_;
    	this.history_loc_info_ = history_loc_info_;
    }

    @Override
    public String className() {
        return "navcore.JCDestAndWaypointRerouteParam";
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCDestAndWaypointRerouteParam";
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.reroute_reason_, 0);
        // Tag 1 holds the destination point and tag 2 the waypoint list; readFrom marks both as
        // required, so an encoded message must carry them.
        _os.write(this.dest_, 1);
        _os.write(this.waypoints_, 2);
        // A null history string leaves tag 3 out of the output entirely instead of writing it.
        if (null != this.history_loc_info_) {
            _os.write(this.history_loc_info_, 3);
        }
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        // Passing the current reason as the default means a missing tag 0 keeps the value already
        // held by the instance.
        this.reroute_reason_ = _is.read(this.reroute_reason_, 0, false);
        this.dest_ = (JCNaviSearchPoint) _is.read(cache_dest_, 1, true);
        // The one-element cache list tells the stream that tag 2 is a list of JCNaviSearchPoint.
        this.waypoints_ = _is.read(cache_waypoints_, 2, true);
        this.history_loc_info_ = _is.readString(3, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.reroute_reason_, "reroute_reason_");
        _ds.display(this.dest_, "dest_");
        _ds.display(this.waypoints_, "waypoints_");
        _ds.display(this.history_loc_info_, "history_loc_info_");
    }
    
    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // Every field but the last passes true, so only the history string is rendered as the
        // final item.
        _ds.displaySimple(this.reroute_reason_, true);
        _ds.displaySimple(this.dest_, true);
        _ds.displaySimple(this.waypoints_, true);
        _ds.displaySimple(this.history_loc_info_, false);

    }
    

    @Override
    public boolean equals(Object _o)
    {
        if (_o == null) {
            return false;
        }
        JCDestAndWaypointRerouteParam o = (JCDestAndWaypointRerouteParam) _o;
        return JceUtil.equals(this.reroute_reason_, o.reroute_reason_) &&
        JceUtil.equals(this.dest_, o.dest_) &&
        JceUtil.equals(this.waypoints_, o.waypoints_) &&
        JceUtil.equals(this.history_loc_info_, o.history_loc_info_) ;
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
    
    @Override
    public Object clone()
    {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same destination point
            // and waypoint list with the original.
            return super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return null;
    }
    
    public void setReroute_reason_(int reroute_reason_){
    this.reroute_reason_ = reroute_reason_;
    }

    public int getReroute_reason_(){
    return this.reroute_reason_;
    }


    public void setDest_(JCNaviSearchPoint dest_){
    this.dest_ = dest_;
    }

    public JCNaviSearchPoint getDest_(){
    return this.dest_;
    }


    public void setWaypoints_(ArrayList<JCNaviSearchPoint> waypoints_){
    this.waypoints_ = waypoints_;
    }

    public ArrayList<JCNaviSearchPoint> getWaypoints_(){
    return this.waypoints_;
    }


    public void setHistory_loc_info_(String history_loc_info_){
    this.history_loc_info_ = history_loc_info_;
    }

    public String getHistory_loc_info_(){
    return this.history_loc_info_;
    }

    static {
        cache_dest_ = new JCNaviSearchPoint();
    }
    
    static {
        // The list holds a single blank point so that readFrom can learn the element type of the
        // waypoint list.
        cache_waypoints_ = new ArrayList<JCNaviSearchPoint>();
        JCNaviSearchPoint _cache2 = new JCNaviSearchPoint();
        cache_waypoints_.add(_cache2);
    }
    
}
