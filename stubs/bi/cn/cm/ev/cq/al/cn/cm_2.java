// Stand-in: plain class named by createModule; its library is not in the repo.
package bi.cn.cm.ev.cq.al.cn;

public class cm_2 {
}
