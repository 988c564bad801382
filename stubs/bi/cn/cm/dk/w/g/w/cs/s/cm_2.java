// Stand-in: plain class named by createModule; its library is not in the repo.
package bi.cn.cm.dk.w.g.w.cs.s;

public class cm_2 {
}
