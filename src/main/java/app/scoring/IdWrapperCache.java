/*
 * Keeps up to 500 row ids of stored scan and fix records in a bounded queue, and deletes the
 * oldest rows from IdRepository when the limit is exceeded. The constructor initialises
 * SqliteUtil, then loads every stored wrapper and trims the front of that list down to 500.
 * record() allows at most one insert per 20 seconds of fix time and queues the new id, evicting
 * the oldest id when the queue is full. lookup() passes the query to IdRepository.find.
 */
package app.scoring;

import android.content.Context;

import com.tencent.map.geolocation.info.TxIdWrapper;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class IdWrapperCache {
    public LinkedBlockingQueue<TxIdWrapper> txIdWrapperList;
    public long lastTime=0;
    public static volatile IdWrapperCache instance;
    public IdWrapperCache(Context context){
        SqliteUtil.init(context);
        // The capacity of 500 matches the limit used in loadIds, and it is what makes offer() fail
        // in txIdWrapperOffer.
        txIdWrapperList = new LinkedBlockingQueue<TxIdWrapper>(500);
        loadIds(IdRepository.loadAll(TxIdWrapper.class));
    }

    /*
    * 超出容量的记录从数据库删除，其余放入队列
    */
    public final void loadIds(List<TxIdWrapper> idWrapperList) {
        int size = idWrapperList.size();
        if(size > 500){
            Iterator<TxIdWrapper> iterator = idWrapperList.iterator();
            // Each pass drops the first element from the list and from the database. The iterator
            // is then recreated, because the list was changed outside it. For example, 503 loaded
            // entries lose their first 3, and 500 are kept.
            while (iterator.hasNext() && size > 500) {
                TxIdWrapper idWrapper = iterator.next();
                idWrapperList.remove(idWrapper);
                IdRepository.remove(idWrapper._id);
                size--;
                iterator = idWrapperList.iterator();
            }
        }
        txIdWrapperList.addAll(idWrapperList);
    }

    /**
     * Uses double-checked locking on the volatile field. The context is used only by the call that
     * creates the instance, and later calls ignore it.
     */
    public static IdWrapperCache getInstance(Context context){
        if(null == instance){
            synchronized(IdWrapperCache.class){
                if(null == instance){
                    instance = new IdWrapperCache(context);
                }
            }
        }
        return instance;
    }

    /**
     * When the queue is full, the oldest wrapper is polled and its row is removed, then the offer
     * is retried until it succeeds.
     */
    public final void txIdWrapperOffer(TxIdWrapper txIdWrapper) {
        boolean offerResult = txIdWrapperList.offer(txIdWrapper);
        while(!offerResult){
            TxIdWrapper abortObject = txIdWrapperList.poll();
            if(null != abortObject){
                IdRepository.remove(abortObject._id);
                offerResult = txIdWrapperList.offer(txIdWrapper);
            }
        }
    }

    /*
    * 将扫描信息与定位结果存储到数据库
    */
    public synchronized boolean record(ScanInput input, LocationFix value) {
        boolean success = false;
        // Skips a fix whose time is within 20000 of the last recorded one; a lastTime of 0 means
        // nothing has been recorded yet. For example, with lastTime 100000 and a fix at 115000,
        // the gap is 15000, so the method returns false and nothing is inserted.
        if(lastTime!=0&&Math.abs(value.getTime()-lastTime)<20*1000)return false;
        lastTime=value.getTime();
        // The wrapper is queued before the id is checked, so an id of -1 also takes a queue slot.
        int id = IdRepository.insert(input,value);
        TxIdWrapper idWrapper = new TxIdWrapper(id);
        txIdWrapperOffer(idWrapper);
        if(-1 != id){
            return true;
        }
        return success;
    }

    /**
    *从数据库获取对应的定位结果
     */
    public synchronized LocationFix lookup(ScanInput cellInfo){
        // Null input returns null without querying the repository.
        if(null == cellInfo)return null;
        LocationFix position = IdRepository.find(cellInfo);
        return position;
    }
}
