/*
 * Models the system announcement reply: status, message, and a Data block whose msglist holds
 * SystemMsg entries with id, title, content and publish time. The outer toString walks the list
 * into each entry.
 */
package com.test.momibox.bean;

import java.io.Serializable;
import java.util.List;

public class SystemMsgResponse implements Serializable {

    /**
     * status : 200
     * msg : 获取消息公告成功
     * data : {"msglist":[{"id":"消息id","title":"公告标题","content":"公告内容","addtime":"发布时间"}]}
     */

    public String status;
    public String msg;
    /**
     * Wraps the announcement list.
     */
    public Data data;

    public class Data implements Serializable {
        /**
         * May be null or empty, and it prints as msglist=null or [].
         */
        public List<SystemMsg> msglist;

        @Override
        public String toString() {
            return "Data{" +
                    "msglist=" + msglist +
                    '}';
        }
    }

    public class SystemMsg implements Serializable {
        public int id;
        public String title;
        public String content;
        /**
         * Publish time as text, not parsed here.
         */
        public String addtime;

        @Override
        public String toString() {
            // Includes the full content, so long announcements make long output.
            return "SystemMsg{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", addtime='" + addtime + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "SystemMsgResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
