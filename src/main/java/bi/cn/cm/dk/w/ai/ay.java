// Short name of the exception a failed load reports (see LoadException).
package bi.cn.cm.dk.w.ai;

public class ay extends Exception {

    protected ay(String message) {
        super(message);
    }
}
