/*
 * Holds three int codes, one for the current road type and one for each of up to two alternative
 * roads; nothing checks their values, and toString prints them raw.
 */
package navdata;

/**
 * The road type being driven on and the parallel roads that could be switched to.
 */
public class ParallelRoadStatus {
    public int currentRoadType;     // 当前道路类型
    public int firstHintType;       // 第一提示类型
    public int secHintType;         // 第二提示类型

    @Override
    public String toString() {
        return "ParallelRoadStatus{currentRoadType=" + currentRoadType + ", firstHintType=" + firstHintType + ", secHintType=" + secHintType + "}";
    }
}
