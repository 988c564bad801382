// Short name of the image loader (see app.imaging.al).
package bi.cn.cm.dk;

public abstract class al extends app.imaging.al {
}
