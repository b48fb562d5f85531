#!/usr/bin/env python3
"""Prints, a line each, the <dependency> entries of pom.xml for the given roots (group:artifact:version):
the closure of their compile and runtime dependencies, the highest version winning as in Gradle,
each typed aar or jar by what the registry holds, and each with its own dependencies excluded.
Maven can't resolve AndroidX by itself: its poms pin exact version ranges and name AARs without
their type. Usage: build-support/resolve.py androidx.appcompat:appcompat:1.7.0 ..."""
import os, re, sys, urllib.request
import xml.etree.ElementTree as ET

REPO = 'https://repo.maven.apache.org/maven2'
LOCAL = os.path.expanduser('~/.m2/repository')


def fetch(g, a, v, ext):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    local = os.path.join(LOCAL, path)
    if os.path.exists(local):
        return open(local, 'rb').read() if ext == 'pom' else b'present'
    try:
        if ext != 'pom':
            urllib.request.urlopen(urllib.request.Request(f'{REPO}/{path}', method='HEAD'))
            return b'present'
        return urllib.request.urlopen(f'{REPO}/{path}').read()
    except Exception:
        return None


def served(g, a, v):
    """v, or where the registry lacks it, the lowest later release that it holds."""
    if fetch(g, a, v, 'pom'):
        return v
    meta = urllib.request.urlopen(f"{REPO}/{g.replace('.', '/')}/{a}/maven-metadata.xml").read().decode()
    found = [x for x in re.findall(r'<version>([^<]+)', meta) if not re.search(r'alpha|beta|rc', x)]
    later = sorted((x for x in found if key(x) >= key(v)), key=key)
    return later[0] if later else sorted(found, key=key)[-1]


def deps_of(g, a, v):
    data = fetch(g, a, v, 'pom')
    root = ET.fromstring(data)
    ns = {'m': root.tag[1:root.tag.index('}')]} if root.tag.startswith('{') else {'m': ''}
    q = lambda e, t: e.findtext(f'm:{t}', namespaces=ns) if ns['m'] else e.findtext(t)
    out = []
    deps = root.find('m:dependencies', ns) if ns['m'] else root.find('dependencies')
    for d in (deps if deps is not None else []):
        if q(d, 'scope') in ('test', 'provided', 'system', 'import') or q(d, 'optional') == 'true' or q(d, 'type') == 'pom':
            continue
        ver = q(d, 'version')
        if ver and '${' in ver:
            props = {'project.version': v}
            pe = root.find('m:properties', ns) if ns['m'] else root.find('properties')
            for e in (pe if pe is not None else []):
                props[e.tag.split('}')[-1]] = e.text
            ver = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), ''), ver)
        if not ver:
            continue
        out.append((q(d, 'groupId'), q(d, 'artifactId'), re.sub(r'[\[\]()]', '', ver).split(',')[0]))
    return out


def key(v):
    return [int(p) if p.isdigit() else -1 for p in re.split(r'[.-]', v)]


def main(roots):
    best = {}
    todo = [tuple(r.split(':')) for r in roots]
    seen = set()
    while todo:
        g, a, v = todo.pop()
        v = served(g, a, v)
        if (g, a, v) in seen:
            continue
        seen.add((g, a, v))
        if (g, a) not in best or key(v) > key(best[(g, a)]):
            best[(g, a)] = v
        todo.extend(deps_of(g, a, v))
    for (g, a), v in sorted(best.items()):
        if not fetch(g, a, v, 'pom'):
            continue
        kind = 'aar' if fetch(g, a, v, 'aar') else 'jar'
        if kind == 'jar' and not fetch(g, a, v, 'jar'):
            continue  # a pom alone (a BOM or a platform): nothing to put on the class path
        t = '<type>aar</type>' if kind == 'aar' else ''
        print(f'        <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
              f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')


if __name__ == '__main__':
    main(sys.argv[1:])
