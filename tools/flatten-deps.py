#!/usr/bin/env python3
"""Flatten the served libraries into one list for aar-deps/pom.xml.

Usage: python3 tools/flatten-deps.py tools/deps-roots.txt [G:A:V[:type] ...]

Gradle-like walk: from the roots, follow compile/runtime, non-optional POM
dependencies; where one artifact is asked for in several versions the highest
wins, except that a root's version always wins (list a group's artifacts as
roots to hold the whole group at one version). The type comes from the POM
<packaging> (aar, else jar); pom-only artifacts (KMP roots) are not listed,
but their dependencies are followed. Missing POMs are fetched into ~/.m2 with
`mvn dependency:get`. The result replaces the block between `<!-- deps:begin`
and `<!-- deps:end -->` in aar-deps/pom.xml.
"""
import os, re, subprocess, sys
import xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

REPO = os.path.expanduser('~/.m2/repository')
ROOT_DIR = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
POM_OUT = os.path.join(ROOT_DIR, 'aar-deps', 'pom.xml')
FOLLOW = ('', 'compile', 'runtime')


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace('.', '/'), a, v, '%s-%s.pom' % (a, v))


def fetch(gavs):
    """Download the POMs of gavs that are not in ~/.m2 yet, 8 at a time."""
    todo = sorted({x for x in gavs if not os.path.exists(pom_path(*x))})
    def get(x):
        subprocess.run(['mvn', '-B', '-q', 'dependency:get', '-Dartifact=%s:%s:%s:pom' % x,
                        '-Dtransitive=false'], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    with ThreadPoolExecutor(8) as ex:
        list(ex.map(get, todo))


def vkey(v):
    """Version order: numbers numerically, alpha < beta < rc < release."""
    rank = {'alpha': 1, 'a': 1, 'beta': 2, 'b': 2, 'milestone': 3, 'm': 3, 'rc': 4, 'cr': 4, 'snapshot': 5}
    key = []
    for t in re.findall(r'\d+|[a-z]+', v.lower().lstrip('v')):
        key.append((2, int(t)) if t.isdigit() else (1, rank.get(t, 6)) if t in rank else (3, 0))
    return key + [(1, 7)]


def plain_version(v):
    """'[1.7.6]', '[1.7.6,1.7.6]', '[1.0,2.0)' -> a single version (lower bound)."""
    v = v.strip()
    if v[:1] in '[(':
        parts = [p for p in v.strip('[]()').split(',') if p.strip()]
        return parts[0].strip() if parts else v
    return v


class Pom:
    cache = {}

    def __init__(self, g, a, v):
        root = ET.parse(pom_path(g, a, v)).getroot()
        for e in root.iter():  # drop the namespace
            e.tag = e.tag.split('}')[-1]
        self.g, self.a, self.v, self.root = g, a, v, root
        self.packaging = root.findtext('packaging', '').strip()
        self.parent = None
        p = root.find('parent')
        if p is not None:
            pg, pa, pv = (p.findtext(t).strip() for t in ('groupId', 'artifactId', 'version'))
            self.parent = Pom.load(pg, pa, pv)
        self.props = dict(self.parent.props) if self.parent else {}
        for e in root.find('properties') if root.find('properties') is not None else []:
            self.props[e.tag] = (e.text or '').strip()
        self.props.update({'project.groupId': g, 'project.version': v, 'project.artifactId': a,
                           'pom.groupId': g, 'pom.version': v, 'groupId': g, 'version': v})
        if self.parent:
            self.props.update({'project.parent.version': self.parent.v, 'parent.version': self.parent.v,
                               'project.parent.groupId': self.parent.g})
        self.managed = dict(self.parent.managed) if self.parent else {}
        for d in root.findall('dependencyManagement/dependencies/dependency'):
            dg, da, dv = (self.sub(d.findtext(t, '')) for t in ('groupId', 'artifactId', 'version'))
            if d.findtext('scope', '').strip() == 'import':
                self.managed.update(Pom.load(dg, da, plain_version(dv)).managed)
            else:
                self.managed.setdefault((dg, da), dv)

    @staticmethod
    def load(g, a, v):
        if (g, a, v) not in Pom.cache:
            fetch([(g, a, v)])
            Pom.cache[g, a, v] = Pom(g, a, v)
        return Pom.cache[g, a, v]

    def sub(self, s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s.strip()

    def deps(self):
        """(g, a, version, type) of the compile/runtime, non-optional dependencies."""
        out = []
        for d in self.root.findall('dependencies/dependency'):
            if d.findtext('scope', '').strip() not in FOLLOW or d.findtext('optional', '').strip() == 'true':
                continue
            g, a = self.sub(d.findtext('groupId', '')), self.sub(d.findtext('artifactId', ''))
            v = self.sub(d.findtext('version', '')) or self.managed.get((g, a), '')
            if v:
                out.append((g, a, plain_version(self.sub(v)), self.sub(d.findtext('type', ''))))
            else:
                print('warning: no version for %s:%s in %s:%s:%s' % (g, a, self.g, self.a, self.v), file=sys.stderr)
        return out


def read_roots(args):
    roots = []
    for arg in args:
        lines = open(arg).read().splitlines() if os.path.isfile(arg) else [arg]
        for line in lines:
            line = line.split('#')[0].strip()
            if line:
                p = line.split(':')
                roots.append((p[0], p[1], p[2], p[3] if len(p) > 3 else ''))
    return roots


def walk(roots):
    forced = {(g, a): v for g, a, v, t in roots}
    types = {(g, a): t for g, a, v, t in roots if t}
    hinted = set()  # asked for as <type>aar</type> by a dependent
    chosen = dict(forced)
    missing, held = set(), set()
    while True:  # walk from the roots with the chosen versions until no version rises
        seen, level, raised = set(), [(g, a) for g, a, v, t in roots], False
        while level:
            fetch([(g, a, chosen[g, a]) for g, a in level])
            nxt = []
            for ga in level:
                if ga in seen:
                    continue
                if not os.path.exists(pom_path(ga[0], ga[1], chosen[ga])):
                    missing.add('%s:%s:%s' % (ga[0], ga[1], chosen[ga]))
                    continue
                seen.add(ga)
                for g, a, v, t in Pom.load(ga[0], ga[1], chosen[ga]).deps():
                    if t == 'aar':
                        hinted.add((g, a))
                    if (g, a) in forced and vkey(v) > vkey(forced[g, a]):
                        held.add('%s:%s held at %s (%s:%s asks for %s)' % (g, a, forced[g, a], ga[0], ga[1], v))
                    if (g, a) not in forced and ((g, a) not in chosen or vkey(v) > vkey(chosen[g, a])):
                        raised |= (g, a) in chosen
                        chosen[g, a] = v
                    nxt.append((g, a))
            level = nxt
        if not raised:
            break
    for m in sorted(held):
        print('note: ' + m, file=sys.stderr)
    for m in sorted(missing):
        print('warning: not served, left out: ' + m, file=sys.stderr)
    result = []
    for g, a in sorted(seen):
        if '%s:%s:%s' % (g, a, chosen[g, a]) in missing:
            continue
        pom = Pom.load(g, a, chosen[g, a])
        pkg = pom.packaging
        kmp_root = any(d[0] == g and d[1] in (a + '-android', a + '-jvm') for d in pom.deps())
        if (pkg == 'pom' or kmp_root) and not types.get((g, a)):
            continue  # a KMP root: its classes are in the -android / -jvm artifact
        t = types.get((g, a)) or ('aar' if pkg == 'aar' or (not pkg and (g, a) in hinted) else 'jar')
        result.append((g, a, chosen[g, a], t))
    return result


def main():
    if len(sys.argv) < 2:
        sys.exit(__doc__)
    deps = walk(read_roots(sys.argv[1:]))
    excl = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
    lines = ['    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s%s</dependency>'
             % (g, a, v, '<type>aar</type>' if t == 'aar' else '', excl) for g, a, v, t in deps]
    print('\n'.join(lines))
    text = open(POM_OUT).read()
    begin = text.index('<!-- deps:begin')
    begin = text.index('\n', begin) + 1
    end = text.rindex('\n', 0, text.index('<!-- deps:end -->')) + 1
    open(POM_OUT, 'w').write(text[:begin] + '\n'.join(lines) + '\n' + text[end:])
    print('%d artifacts (%d aar) written to %s' % (len(deps), sum(t == 'aar' for *_, t in deps), POM_OUT),
          file=sys.stderr)


if __name__ == '__main__':
    main()
