#!/usr/bin/env python3
"""The build's Android step, run by Maven in generate-sources (pom.xml, exec-maven-plugin).

1. Unpacks each AAR that Maven copied to target/aars: its classes.jar and libs/*.jar into target/classes,
   its res into target/aar-res with the three fixes that Debian's aapt 1 needs (shared/GUIDE.md).
2. Links src/main/res and the libraries' res with aapt against Debian's framework-res.apk into target/app.ap_,
   writing the app's R (de.symetix.mappecc.client.android.ayyildiz) and target/R.txt.
3. Writes each library's R class from its own R.txt, with the ids of the linked app.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AARS = os.path.join(TARGET, 'aars')
UNPACKED = os.path.join(TARGET, 'aar')
CLASSES = os.path.join(TARGET, 'classes')
R_SRC = os.path.join(TARGET, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'de.symetix.mappecc.client.android.ayyildiz'


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(UNPACKED, name)
    if os.path.isdir(out):
        return out
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jars = [os.path.join(out, 'classes.jar')]
    libs = os.path.join(out, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(CLASSES, [n for n in z.namelist() if not n.startswith('META-INF/')])
    res = os.path.join(out, 'res')
    if os.path.isdir(res):
        fix_res(res)
    return out


def fix_res(res):
    for folder in os.listdir(res):
        values = folder.startswith('values')
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if not f.endswith('.xml'):
                continue
            with open(path, encoding='utf-8') as h:
                text = h.read()
            if values:
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(path, 'w', encoding='utf-8') as h:
                h.write(text)


def manifest_package(folder):
    with open(os.path.join(folder, 'AndroidManifest.xml'), encoding='utf-8') as h:
        return re.search(r'package="([^"]+)"', h.read()).group(1)


def read_symbols(path):
    symbols = {}
    with open(path, encoding='utf-8') as h:
        for line in h:
            parts = line.split(' ', 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(package, lib_symbols, app_symbols):
    types = {}
    for key in lib_symbols:
        if key in app_symbols:
            types.setdefault(key[0], []).append(key)
    lines = ['package %s;' % package, '', 'public final class R {']
    for kind in sorted(types):
        lines.append('    public static final class %s {' % kind)
        for key in sorted(types[kind]):
            java_type, value = app_symbols[key]
            if java_type == 'int[]':
                value = 'new int[] ' + value
            lines.append('        public static final %s %s = %s;' % (java_type, key[1], value))
        lines.append('    }')
    lines.append('}')
    out = os.path.join(R_SRC, *package.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w', encoding='utf-8') as h:
        h.write('\n'.join(lines) + '\n')


def main():
    os.makedirs(CLASSES, exist_ok=True)
    os.makedirs(R_SRC, exist_ok=True)
    libraries = [unpack(os.path.join(AARS, a)) for a in sorted(os.listdir(AARS)) if a.endswith('.aar')]
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
               '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
               '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for lib in libraries:
        if os.path.isdir(os.path.join(lib, 'res')):
            command += ['-S', os.path.join(lib, 'res')]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        command += ['-A', assets]
    command += ['-I', FRAMEWORK, '-J', R_SRC, '-F', os.path.join(TARGET, 'app.ap_'),
                '--output-text-symbols', TARGET]
    subprocess.run(command, check=True)
    app_symbols = read_symbols(os.path.join(TARGET, 'R.txt'))
    for lib in libraries:
        r_txt = os.path.join(lib, 'R.txt')
        if os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0:
            package = manifest_package(lib)
            if package != APP_PACKAGE:
                write_library_r(package, read_symbols(r_txt), app_symbols)


if __name__ == '__main__':
    sys.exit(main())
