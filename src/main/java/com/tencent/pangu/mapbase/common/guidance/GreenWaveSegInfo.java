package com.tencent.pangu.mapbase.common.guidance;

/**
 * Green-wave speed band for a link: how many lights to wait for, and the speed range and time
 * buffer that go with it.
 */
public class GreenWaveSegInfo {
    /**整数，目前为1~3档,也就是需要等几个灯
     * 0: the link is unmonitored<br>
     * 1: next traffic light is green<br>
     * 2: the second directly next traffic lights is green<br>
     * 3: only the third directly next traffic lights is green<br>
     */
    public int greenLightNum;

    /**
     * meter/second
     */
    public int minSpeed;

    /**
     * meter/second
     */
    public int maxSpeed;

    /**
     * second
     */
    public int buffer;

    public GreenWaveSegInfo(){
    }

    /**
     * Value equality over all four ints; a subclass never compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GreenWaveSegInfo that = (GreenWaveSegInfo) o;

        if (greenLightNum != that.greenLightNum) return false;
        if (minSpeed != that.minSpeed) return false;
        if (maxSpeed != that.maxSpeed) return false;
        return buffer == that.buffer;
    }

    /**
     * Example: greenLightNum 1, minSpeed 10, maxSpeed 15, buffer 3 gives ((1*31+10)*31+15)*31+3 =
     * 40,327.
     */
    @Override
    public int hashCode() {
        int result = greenLightNum;
        result = 31 * result + minSpeed;
        result = 31 * result + maxSpeed;
        result = 31 * result + buffer;
        return result;
    }

    @Override
    public String toString() {
        return "GreenWaveSegInfo{" +
                "greenLightNum=" + greenLightNum +
                ", minSpeed=" + minSpeed +
                ", maxSpeed=" + maxSpeed +
                ", buffer=" + buffer +
                '}';
    }
}
