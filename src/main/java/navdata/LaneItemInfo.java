/*
 * A plain holder: fields are set directly and start as null and false.
 */
package navdata;

/**
 * One lane of the lane guide.
 */
public class LaneItemInfo {
    public String laneName;     // 车道名
    public boolean recommend;   // 是否推荐车道
}
