// Stand-in: plain class named by createModule; its library is not in the repo.
package bi.cn.cm.dk.w.ai.w.bl.au.bi;

public class cs_2 {
}
