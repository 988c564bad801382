// Stand-in: plain class named by createModule; its library is not in the repo.
package bi.cn.cm.eb.cq;

public class cm_2 {
}
