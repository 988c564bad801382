// Stand-in: plain class named by createModule; its library is not in the repo.
package bi.cn.cm.dk.w.cg.cn.cq;

public class n_2 {
}
