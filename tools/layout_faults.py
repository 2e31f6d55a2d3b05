#!/usr/bin/env python3
"""Lists layout faults that leave views 0 px, on top of each other or off the screen (issue: screens at 360x740 dp).

Checks each res/layout*/*.xml for:
  - a LinearLayout with no android:orientation and two or more children (they then lie in one row),
  - a LinearLayout child with match_parent along the layout's orientation ahead of other children (it takes all the
    room and leaves the next ones 0 px), unless it has a layout_weight,
  - three or more children of a FrameLayout, RelativeLayout or ConstraintLayout that have no place of their own
    (no gravity, no relative rule, no constraint or helper naming them), so they lie on top of each other at the top left.
Usage: python3 tools/layout_faults.py [layout files or dirs]  (default src/main/res)
"""
import os
import sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
APP = '{http://schemas.android.com/apk/res-auto}'
FRAMES = ('FrameLayout', 'CoordinatorLayout', 'MaterialCardView', 'CardView', 'NativeAdView')
RELATIVE_RULES = ('layout_below', 'layout_above', 'layout_toEndOf', 'layout_toStartOf', 'layout_toRightOf',
                  'layout_toLeftOf', 'layout_centerInParent', 'layout_centerHorizontal', 'layout_centerVertical',
                  'layout_alignParentTop', 'layout_alignParentBottom', 'layout_alignParentEnd', 'layout_alignParentStart',
                  'layout_alignParentLeft', 'layout_alignParentRight', 'layout_alignTop', 'layout_alignBottom',
                  'layout_alignStart', 'layout_alignEnd', 'layout_alignLeft', 'layout_alignRight', 'layout_alignBaseline')


def short(tag):
    return tag.rsplit('.', 1)[-1]


def where(el):
    return el.get(A + 'id', short(el.tag))


def has_place(child, parent):
    p = short(parent.tag)
    if p == 'RelativeLayout':
        return any(child.get(A + r) is not None for r in RELATIVE_RULES)
    if p == 'ConstraintLayout':
        # a Flow or other helper that names the child in constraint_referenced_ids places it
        placed = ','.join(h.get(APP + 'constraint_referenced_ids', '') for h in parent).split(',')
        return any(k.startswith(APP + 'layout_constraint') for k in child.attrib) or \
            child.get(A + 'id', '').split('/')[-1] in placed
    return child.get(A + 'layout_gravity') is not None


def check(path):
    faults = []
    try:
        root = ET.parse(path).getroot()
    except ET.ParseError as e:
        return ['parse error: %s' % e]
    for el in root.iter():
        kids = [c for c in el if short(c.tag) not in ('requestFocus', 'tag', 'data', 'variable', 'import', 'merge')]
        kids = [c for c in kids if c.get(A + 'visibility') != 'gone']
        tag = short(el.tag)
        if tag == 'LinearLayout' and len(kids) >= 2:
            orientation = el.get(A + 'orientation')
            if orientation is None:
                faults.append('%s: LinearLayout with %d children and no orientation' % (where(el), len(kids)))
            size = A + ('layout_height' if orientation == 'vertical' else 'layout_width')
            for c in kids[:-1]:
                if c.get(size) in ('match_parent', 'fill_parent') and c.get(A + 'layout_weight') is None:
                    faults.append('%s: %s is match_parent ahead of other children of %s' % (where(c), size[len(A):], where(el)))
        if (tag in FRAMES or tag.endswith('FrameLayout') or tag in ('RelativeLayout', 'ConstraintLayout')) and len(kids) >= 3:
            loose = [c for c in kids if not has_place(c, el)]
            if len(loose) >= 3:
                faults.append('%s: %d children with no place of their own in %s: %s' % (
                    where(el), len(loose), tag, ', '.join(where(c) for c in loose)))
    return faults


def main(args):
    paths = []
    for a in args or ['src/main/res']:
        if os.path.isdir(a):
            for d, _, files in os.walk(a):
                if os.path.basename(d).startswith('layout'):
                    paths += [os.path.join(d, f) for f in files if f.endswith('.xml')]
        else:
            paths.append(a)
    n = 0
    for p in sorted(paths):
        for f in check(p):
            print('%s: %s' % (p, f))
            n += 1
    print('%d faults in %d layouts' % (n, len(paths)), file=sys.stderr)


if __name__ == '__main__':
    main(sys.argv[1:])
