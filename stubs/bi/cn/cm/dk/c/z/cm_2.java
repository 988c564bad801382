// Stand-in: plain class named by createModule; its library is not in the repo.
package bi.cn.cm.dk.c.z;

public class cm_2 {
}
