#!/usr/bin/env python3
"""Compute flat transitive closure of Maven-Central artifacts (AAR-aware), highest version wins,
with version alignment for some groups. Prints g:a:v:type lines."""
import sys, os, re, urllib.request, xml.etree.ElementTree as ET, functools
CENTRAL = os.environ["MAVEN_REPO"].rstrip("/")  # the Maven Central address that mvn uses here
CACHE = os.environ.get("POM_CACHE", os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "target", "pomcache"))
os.makedirs(CACHE, exist_ok=True)
NS = "{http://maven.apache.org/POM/4.0.0}"
def url(g, a, v, ext):
    return f"{CENTRAL}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
def fetch(u):
    p = os.path.join(CACHE, re.sub(r'[^A-Za-z0-9._-]', '_', u[len(CENTRAL):]))
    if os.path.exists(p):
        d = open(p, 'rb').read(); return None if d == b'__404__' else d
    try:
        d = urllib.request.urlopen(u, timeout=60).read()
    except urllib.error.HTTPError as e:
        if e.code == 404: open(p, 'wb').write(b'__404__'); return None
        raise
    open(p, 'wb').write(d); return d
def exists(u):
    p = os.path.join(CACHE, 'HEAD' + re.sub(r'[^A-Za-z0-9._-]', '_', u[len(CENTRAL):]))
    if os.path.exists(p): return open(p).read() == '1'
    req = urllib.request.Request(u, method='HEAD')
    try: urllib.request.urlopen(req, timeout=60); r = True
    except urllib.error.HTTPError: r = False
    open(p, 'w').write('1' if r else '0'); return r
def t(e, name):
    x = e.find(NS + name); return x.text.strip() if x is not None and x.text else None
@functools.lru_cache(None)
def pom(g, a, v):
    d = fetch(url(g, a, v, 'pom'))
    if d is None: raise SystemExit(f"MISSING POM {g}:{a}:{v}")
    root = ET.fromstring(d)
    props = {'project.version': v, 'project.groupId': g, 'pom.version': v}
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, '')] = (c.text or '').strip()
    par = root.find(NS + 'parent')
    parent_dm = {}
    if par is not None:
        pg, pa, pv = t(par, 'groupId'), t(par, 'artifactId'), t(par, 'version')
        pp = pom(pg, pa, pv); props = {**pp['props'], **props}; parent_dm = pp['dm']
    def sub(s):
        if s is None: return s
        for _ in range(5): s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = dict(parent_dm)
    dme = root.find(NS + 'dependencyManagement/' + NS + 'dependencies')
    if dme is not None:
        for d_ in dme.findall(NS + 'dependency'):
            dm[(sub(t(d_, 'groupId')), sub(t(d_, 'artifactId')))] = sub(t(d_, 'version'))
    deps = []
    de = root.find(NS + 'dependencies')
    if de is not None:
        for d_ in de.findall(NS + 'dependency'):
            sc = t(d_, 'scope') or 'compile'; opt = t(d_, 'optional') == 'true'
            if sc not in ('compile', 'runtime') or opt: continue
            dg, da = sub(t(d_, 'groupId')), sub(t(d_, 'artifactId'))
            dv = sub(t(d_, 'version')) or dm.get((dg, da))
            dv = dv.strip('[]()').split(',')[0]
            deps.append((dg, da, dv, sc))
    # Kotlin-multiplatform roots: the POM may not name the JVM/Android variant (only Gradle module
    # metadata does, via "available-at"); add that variant as a dependency.
    names = {(d[0], d[1]) for d in deps}
    mod = fetch(url(g, a, v, 'module')) if b'published-with-gradle-metadata' in d else None
    if mod:
        import json
        try: mj = json.loads(mod)
        except Exception: mj = {}
        found = []
        for var in mj.get('variants', []):
            at = var.get('available-at'); plat = var.get('attributes', {}).get('org.jetbrains.kotlin.platform.type')
            if at and plat in ('androidJvm', 'jvm'): found.append((plat, at['group'], at['module'], at['version']))
        found.sort(key=lambda x: 0 if x[0] == 'androidJvm' else 1)
        if found and (found[0][1], found[0][2]) not in names:
            deps.append((found[0][1], found[0][2], found[0][3], 'compile'))
    return {'packaging': t(root, 'packaging') or 'jar', 'deps': deps, 'props': props, 'dm': dm}
def vkey(v):
    parts = re.split(r'[.-]', v); k = []
    for p in parts:
        if p.isdigit(): k.append((2, int(p), ''))
        else:
            m = re.match(r'(alpha|beta|rc)(\d*)', p)
            k.append((1, {'alpha': 0, 'beta': 1, 'rc': 2}.get(m.group(1), 3) * 1000 + int(m.group(2) or 0), p) if m else (0, 0, p))
    k.append((1.5, 0, ''))  # release > prerelease
    return k
ALIGN = {'androidx.core', 'androidx.lifecycle', 'androidx.room', 'androidx.work', 'androidx.arch.core', 'androidx.sqlite',
         'org.jetbrains.kotlin', 'org.jetbrains.kotlinx', 'androidx.savedstate', 'androidx.activity', 'androidx.fragment', 'androidx.databinding'}
ALIGN_EXCEPT = {('androidx.core','core-viewtree'), ('androidx.databinding', 'databinding-common'), ('androidx.databinding','viewbinding'), ('org.jetbrains.kotlinx','atomicfu')}
def main(roots, forced):
    best = {}; missing = set()
    while True:
        seen = set(); changed = False
        stack = list(roots)
        while stack:
            g, a, v = stack.pop()
            v = forced.get((g, a), v)
            if (g, a) in best and vkey(best[(g, a)]) >= vkey(v): v = best[(g, a)]
            else: best[(g, a)] = v; changed = True
            if (g, a, v) in seen: continue
            seen.add((g, a, v))
            try: pdeps = pom(g, a, v)['deps']
            except SystemExit as e:  # not served: leave it out of the closure
                print(f"skipped: {e}", file=sys.stderr); best.pop((g, a), None); missing.add((g, a)); continue
            for dg, da, dv, sc in pdeps:
                if (dg, da) not in missing: stack.append((dg, da, dv))
        # alignment
        grp = {}
        for (g, a), v in best.items():
            if g in ALIGN and (g, a) not in ALIGN_EXCEPT:
                key = (g, 'kotlin' if g.startswith('org.jetbrains.kotlin') and a.startswith('kotlin-stdlib') else ('coroutines' if 'coroutines' in a else '*'))
                if g == 'org.jetbrains.kotlin' and not a.startswith('kotlin-stdlib'): continue
                grp.setdefault(key, []).append(v)
        ch2 = False
        for (g, a), v in list(best.items()):
            if g in ALIGN and (g, a) not in ALIGN_EXCEPT:
                if g == 'org.jetbrains.kotlin' and not a.startswith('kotlin-stdlib'): continue
                key = (g, 'kotlin' if g.startswith('org.jetbrains.kotlin') and a.startswith('kotlin-stdlib') else ('coroutines' if 'coroutines' in a else '*'))
                mv = max(grp[key], key=vkey)
                if mv != v and pom_exists(g, a, mv): best[(g, a)] = mv; ch2 = True
        roots = roots + [(g, a, v) for (g, a), v in best.items()]
        if not changed and not ch2: break
        if not ch2: break
    out = []
    for (g, a), v in sorted(best.items()):
        pk = pom(g, a, v)['packaging']
        if pk == 'aar' or (pk != 'pom' and exists(url(g, a, v, 'aar')) and not exists(url(g, a, v, 'jar'))): typ = 'aar'
        elif pk == 'pom' and not exists(url(g, a, v, 'jar')) and not exists(url(g, a, v, 'aar')): typ = 'pom'
        elif exists(url(g, a, v, 'jar')): typ = 'jar'
        elif exists(url(g, a, v, 'aar')): typ = 'aar'
        else: typ = 'pom'
        out.append(f"{g}:{a}:{v}:{typ}")
    print("\n".join(out))
def pom_exists(g, a, v):
    return fetch(url(g, a, v, 'pom')) is not None
if __name__ == '__main__':
    roots = []; forced = {}
    for arg in sys.argv[1:]:
        if arg.startswith('='):
            g, a, v = arg[1:].split(':'); forced[(g, a)] = v
        else:
            g, a, v = arg.split(':'); roots.append((g, a, v))
    main(roots, forced)
