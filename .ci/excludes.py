#!/usr/bin/env python3
"""Recomputes the compiler's exclude list in pom.xml: compiles src/main/java with stubs/ and the
generated R, leaves out each first-commit file that has errors, and repeats until the rest compiles.
Beside each left-out file it writes the first missing symbol or error that keeps it out.
Run from the repo root after `mvn generate-sources` and `mvn dependency:build-classpath -Dmdep.outputFile=target/cp.txt`."""
import os, re, subprocess, sys, tempfile

cp = ":".join([open("target/cp.txt").read().strip()] + ["target/gms/%s/classes.jar" % a for a in ("base", "basement", "tasks")])
src = sorted(os.path.join(d, f)[len("src/main/java/"):] for d, _, fs in os.walk("src/main/java") for f in fs if f.endswith(".java"))
extra = [os.path.join(d, f) for root in ("stubs", "target/generated-sources/r") for d, _, fs in os.walk(root) for f in fs if f.endswith(".java")]
included, reasons = set(src), {}
while True:
    out = tempfile.mkdtemp()
    with open(out + "/files", "w") as fh:
        fh.write("\n".join(["src/main/java/" + s for s in sorted(included)] + extra))
    r = subprocess.run(["javac", "-d", out, "-cp", cp, "-Xmaxerrs", "100000", "-nowarn", "-proc:none",
                        "-encoding", "UTF-8", "@" + out + "/files"], capture_output=True, text=True)
    lines = r.stderr.splitlines()
    bad = {}
    for i, l in enumerate(lines):
        m = re.match(r"(\S+\.java):\d+: error: (.*)", l)
        if not m:
            continue
        why = m.group(2)
        for nxt in lines[i + 1:i + 4]:
            s = re.match(r"\s+symbol:\s+(.*)", nxt)
            if s:
                why = "missing " + s.group(1)
                break
        bad.setdefault(m.group(1), why)
    stray = [f for f in bad if not f.startswith("src/main/java/")]
    if stray:
        sys.exit("errors outside src/main/java:\n" + "\n".join(l for l in lines if l.split(":")[0] in stray))
    if not bad:
        break
    for f, why in bad.items():
        rel = f[len("src/main/java/"):]
        included.discard(rel)
        reasons.setdefault(rel, why)
excluded = sorted(set(src) - included)
body = "".join("            <exclude>%s</exclude> <!-- %s -->\n" % (f, reasons.get(f, "").replace("--", "- -")[:120]) for f in excluded)
pom = open("pom.xml").read()
pom = re.sub(r"(<excludes>\n)(.*?)(\s*</excludes>)", lambda m: m.group(1) + body.rstrip("\n") + m.group(3), pom, flags=re.S)
open("pom.xml", "w").write(pom)
print("compiled %d of %d files; %d left out" % (len(included), len(src), len(excluded)))
