#!/usr/bin/env python3
"""Merge every AAR's manifest into the app's, as Android's manifest merger does for an app, so that
what the libraries declare (providers that start them, services with their meta-data, permissions)
is there when Robolectric runs the app. Elements of the same tag and android:name become one (the
app's attributes first, then the libraries' in turn, children merged likewise); others are added;
uses-sdk and tools: attributes stay out; ${applicationId} becomes the app's package.
    $1 app AndroidManifest.xml   $2 dir of unpacked AARs   $3 merged manifest to write"""
import glob
import os
import sys
import xml.etree.ElementTree as ET

ANDROID = '{http://schemas.android.com/apk/res/android}'
TOOLS = '{http://schemas.android.com/tools}'
ET.register_namespace('android', ANDROID[1:-1])


def key(element):
    return element.tag, element.get(ANDROID + 'name')


def without_tools(element):
    for e in element.iter():
        for attribute in [a for a in e.attrib if a.startswith(TOOLS)]:
            del e.attrib[attribute]
    return element


def merge(into, library):
    for child in library:
        if child.tag == 'uses-sdk':
            continue
        named = key(child)[1] is not None or child.tag == 'application'
        match = next((c for c in into if key(c) == key(child)), None) if named else None
        if match is None:
            into.append(without_tools(child))
        else:
            for attribute, value in child.attrib.items():
                if not attribute.startswith(TOOLS):
                    match.attrib.setdefault(attribute, value)
            merge(match, child)


app_manifest, aars, out = sys.argv[1:4]
root = ET.parse(app_manifest).getroot()
for manifest in sorted(glob.glob(os.path.join(aars, '*', 'AndroidManifest.xml'))):
    merge(root, ET.parse(manifest).getroot())
ET.indent(root)
text = ET.tostring(root, encoding='unicode').replace('${applicationId}', root.get('package'))
with open(out, 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n' + text + '\n')
