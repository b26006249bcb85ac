/*
 * Models a shipment tracking reply. Data holds the order number, a carrier code, a list of
 * ExpressMap entries, a trail URL and three time strings. Each entry holds its time texts, a
 * description, an area code and name, and a status. Every value is a String, so any date or number
 * must be parsed by the reader, and toString chains down to each entry.
 */
package com.test.momibox.bean;

import java.io.Serializable;
import java.util.List;

public class ExpressMapResponse implements Serializable {
    public String status;
    public String msg;
    public Data data;

    /**
     * The entry list is a field named data inside Data, so from the response it is reached as
     * response.data.data.
     */
    public class Data implements Serializable {
        //订单号
        public String sn;
        //物流公司代码
        public String com;
        //详细物流信息
        public List<ExpressMap> data;
        //物流追踪
        public String trailUrl;
        //预计到达时间
        public String arrivalTime;
        //预计总时间
        public String totalTime;
        //剩余时间
        public String remainTime;


        @Override
        public String toString() {
            return "Data{" +
                    "sn='" + sn + '\'' +
                    ", com='" + com + '\'' +
                    ", data=" + data +
                    ", trailUrl='" + trailUrl + '\'' +
                    ", arrivalTime='" + arrivalTime + '\'' +
                    ", totalTime='" + totalTime + '\'' +
                    ", remainTime='" + remainTime + '\'' +
                    '}';
        }
    }

    /**
     * This is an inner class, so constructing one in code needs a response instance, written
     * response.new ExpressMap().
     */
    public class ExpressMap implements Serializable {
        //时间
        public String time;
        //配送详情
        public String context;
        public String ftime;
        //地区代码
        public String areaCode;
        //地区名称
        public String areaName;
        //状态
        public String status;

        @Override
        public String toString() {
            return "ExpressMap{" +
                    "time='" + time + '\'' +
                    ", context='" + context + '\'' +
                    ", ftime='" + ftime + '\'' +
                    ", areaCode='" + areaCode + '\'' +
                    ", areaName='" + areaName + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ExpressMapResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
