// Stand-in for the support library's LifecycleOwner (obfuscated name); not served under this name.
package au.cg;

public interface y {
    cq getLifecycle();
}
