#!/usr/bin/env python3
"""Finds the files that do not compile yet and writes them into the pom's compiler <excludes> (one place).
Compiles src/main/java + stubs/src/main/java + generated R with javac, drops every file with an error, and
repeats until the rest compiles (a file that needs a dropped one is dropped next round).
Needs tools/check.sh to have run once (it leaves R and the library classes in /tmp/check-$TAG)."""
import os, re, subprocess, sys
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
W = '/tmp/check-' + os.environ.get('TAG', 'lead')
roots = ['src/main/java', 'stubs/src/main/java', W + '/gen']
files = [os.path.join(d, f) for r in roots for d, _, fs in os.walk(r) for f in fs if f.endswith('.java')]
cp = W + '/lib:' + open('target/cp-jars.txt').read().strip()
out = []
for rnd in range(30):
    keep = [f for f in files if f not in out]
    open(W + '/keep.txt', 'w').write('\n'.join(keep))
    subprocess.run(['rm', '-rf', W + '/ex'])
    p = subprocess.run(['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '-Xmaxerrs', '100000', '-d', W + '/ex',
                        '-cp', cp, '@' + W + '/keep.txt'], capture_output=True, text=True)
    bad = sorted({m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error', p.stderr, re.M)})
    print(f'round {rnd}: {len(keep)} files, {len(bad)} with errors', file=sys.stderr)
    if not bad:
        break
    if any(b.startswith(W) for b in bad):
        print('generated R fails:', [b for b in bad if b.startswith(W)], file=sys.stderr); sys.exit(1)
    out += bad
# tests: compiled against what is in; a test that needs a left-out file waits with it
tests = [os.path.join(d, f) for d, _, fs in os.walk('src/test/java') for f in fs if f.endswith('.java')]
tout = []
for rnd in range(30):
    keep = [f for f in tests if f not in tout]
    if not keep:
        break
    open(W + '/tkeep.txt', 'w').write('\n'.join(keep))
    subprocess.run(['rm', '-rf', W + '/tex'])
    p = subprocess.run(['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '-Xmaxerrs', '100000', '-d', W + '/tex',
                        '-cp', W + '/ex:' + cp, '@' + W + '/tkeep.txt'], capture_output=True, text=True)
    bad = sorted({m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error', p.stderr, re.M)})
    if not bad:
        break
    tout += bad
trel = sorted(f[len('src/test/java/'):] for f in tout)
rel = sorted(re.sub(r'^(src/main/java|stubs/src/main/java)/', '', f) for f in out)
pom = open('pom.xml').read()
block = '\n'.join(f'            <exclude>{r}</exclude>' for r in rel)
pom = re.sub(r'(<excludes>\n).*?(\s*</excludes>)', lambda m: m.group(1) + block + m.group(2), pom, flags=re.S)
tblock = '\n'.join(f'            <testExclude>{r}</testExclude>' for r in trel)
pom = re.sub(r'(<testExcludes>\n).*?(\s*</testExcludes>)', lambda m: m.group(1) + tblock + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print(f'{len(rel)} files excluded; {len(files) - len(out)} compile; tests left out: {len(trel)} of {len(tests)}')
