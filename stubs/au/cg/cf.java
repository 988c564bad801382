// Stand-in for the support library's LifecycleObserver (obfuscated name); not served under this name.
package au.cg;

public interface cf {
}
