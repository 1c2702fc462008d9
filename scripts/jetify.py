#!/usr/bin/env python3
"""Points the class files of a pre-AndroidX library (ahbottomnavigation 2.2.0, the newest that Maven
Central serves) at the AndroidX and Material classes that replaced the support library, as Jetifier
does: rewrites the names in each class file's constant pool. Usage: jetify.py DIR..."""
import os
import struct
import sys

MAP = [
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/design/widget/FloatingActionButton', 'com/google/android/material/floatingactionbutton/FloatingActionButton'),
    ('android/support/design/widget/Snackbar', 'com/google/android/material/snackbar/Snackbar'),
    ('android/support/design/widget/TabLayout', 'com/google/android/material/tabs/TabLayout'),
    ('android/support/v4/view/animation/', 'androidx/interpolator/view/animation/'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v4/graphics/drawable/', 'androidx/core/graphics/drawable/'),
    ('android/support/v7/widget/', 'androidx/appcompat/widget/'),
    ('android/support/v7/content/res/', 'androidx/appcompat/content/res/'),
    ('android/support/annotation/', 'androidx/annotation/'),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = struct.unpack('>H', data[8:10])[0]
    out = bytearray(data[:10])
    pos, i, changed = 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            new = text
            for old, repl in MAP:
                new = new.replace(old.encode(), repl.encode())
            changed |= new != text
            out += bytes([1]) + struct.pack('>H', len(new)) + new
            pos += 3 + length
        else:
            size = SIZES[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
            if tag in (5, 6):
                i += 1
        i += 1
    out += data[pos:]
    return bytes(out) if changed else None


for root in sys.argv[1:]:
    for folder, _, files in os.walk(root):
        for name in files:
            if name.endswith('.class'):
                path = os.path.join(folder, name)
                with open(path, 'rb') as f:
                    result = jetify(f.read())
                if result is not None:
                    with open(path, 'wb') as f:
                        f.write(result)
