#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}: their classes.jar
   and libs/*.jar go into target/classes (test AARs into target/test-classes); ucrop, built on the old
   support library, is first rewritten to AndroidX with Jetifier (build/Jetify.java).
2. Copies each library's res/ under target/lib-res, rewritten so that aapt 1 (Debian's aapt, API 29)
   reads it, and links it with src/main/res against framework-res.apk: com.bg.resumemaker.R, the
   resource apk target/resources.ap_ that Robolectric loads (with the libraries' assets merged under
   the app's), and an R class for each library package
   from the library's own R.txt names with the app's values.
3. Writes target/test-config/com/android/tools/test_config.properties for Robolectric.

Usage: android_build.py <project dir> <framework-res.apk>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile
from xml.etree import ElementTree

ROOT = os.path.abspath(sys.argv[1])
FRAMEWORK = sys.argv[2]
TARGET = os.path.join(ROOT, 'target')
APP_PACKAGE = 'com.bg.resumemaker'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src/main/res')
ASSETS = os.path.join(ROOT, 'src/main/assets')
# aapt's first -S wins where two libraries define one name.
FIRST_LIBRARIES = ['com.google.android.material.material', 'androidx.appcompat.appcompat']


def stamp_of(path):
    st = os.stat(path)
    return '%d:%d' % (st.st_size, int(st.st_mtime))


def up_to_date(stamp_file, stamp):
    return os.path.exists(stamp_file) and open(stamp_file).read() == stamp


def extract_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name.startswith('META-INF/') and name.endswith(('.SF', '.RSA', '.DSA')) \
                    or name.endswith('module-info.class'):
                continue
            jar.extract(entry, dest)


def jetify(aar):
    out_dir = os.path.join(TARGET, 'aars', 'jetified')
    os.makedirs(out_dir, exist_ok=True)
    out = os.path.join(out_dir, os.path.basename(aar))
    if not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime(aar):
        cp = os.pathsep.join(sorted(glob.glob(os.path.join(TARGET, 'jetifier', '*.jar'))))
        subprocess.run(['java', '-cp', cp, os.path.join(ROOT, 'build', 'Jetify.java'), aar, out], check=True)
    return out


def unpack_aars():
    """Returns {library name: unpacked folder} of the main AARs."""
    libraries = {}
    for kind, classes in (('main', 'classes'), ('test', 'test-classes')):
        dest = os.path.join(TARGET, classes)
        for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', kind, '*.aar'))):
            name = re.sub(r'-[0-9][^-]*(-[a-z0-9]+)*\.aar$', '', os.path.basename(aar))
            source = jetify(aar) if 'ucrop' in name else aar
            folder = os.path.join(TARGET, 'aar', name)
            stamp_file = os.path.join(folder, '.stamp')
            stamp = stamp_of(source) + ':' + dest
            if kind == 'main':
                libraries[name] = folder
            if up_to_date(stamp_file, stamp) and os.path.isdir(dest):
                continue
            shutil.rmtree(folder, ignore_errors=True)
            with zipfile.ZipFile(source) as zf:
                zf.extractall(folder)
            for jar in [os.path.join(folder, 'classes.jar')] + glob.glob(os.path.join(folder, 'libs', '*.jar')):
                if os.path.exists(jar):
                    extract_jar(jar, dest)
            open(stamp_file, 'w').write(stamp)
    return libraries


# ---------------------------------------------------------------- resources

def framework_public():
    """(public attr names, public color names) of framework-res.apk."""
    cache = os.path.join(TARGET, 'framework-public.txt')
    if not os.path.exists(cache):
        dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = re.findall(r'spec resource 0x[0-9a-f]+ android:(\w+/\w+): flags=0x40000000', dump)
        open(cache, 'w').write('\n'.join(names))
    attrs, colors = set(), set()
    for line in open(cache).read().split():
        kind, name = line.split('/')
        (attrs if kind == 'attr' else colors if kind == 'color' else set()).add(name)
    return attrs, colors


class ResRewriter:
    """Rewrites a library's res/ (written for aapt2 and a newer framework) so that aapt 1 reads it."""

    def __init__(self, public_attrs, public_colors):
        self.public_attrs = public_attrs
        self.public_colors = public_colors

    def android_attr_ok(self, name):
        return name in self.public_attrs

    def rewrite_tree(self, src, dst):
        macros = {}
        for path in glob.glob(os.path.join(src, 'values*', '*.xml')):
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
                macros[name] = value
        for dirpath, _, files in os.walk(src):
            rel = os.path.relpath(dirpath, src)
            for f in files:
                text_path = os.path.join(dirpath, f)
                out_dir = os.path.join(dst, rel)
                os.makedirs(out_dir, exist_ok=True)
                if not f.endswith('.xml'):
                    shutil.copy(text_path, os.path.join(out_dir, f))
                    continue
                text = open(text_path, encoding='utf-8').read()
                text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
                if rel.split('/')[0].split('-')[0] == 'values':
                    text = self.rewrite_values(text)
                else:
                    text = self.rewrite_file(text)
                open(os.path.join(out_dir, f), 'w', encoding='utf-8').write(text)

    def fix_framework_refs(self, text):
        return re.sub(r'@android:color/(\w+)',
                      lambda m: m.group(0) if m.group(1) in self.public_colors else '#FF808080', text)

    def rewrite_values(self, text):
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'<id\b([^>]*?)(?:/>|>\s*</id>)', r'<item type="id"\1/>', text)
        text = re.sub(r'<dimen\b([^>]*)>([^<]*%)</dimen>', r'<item type="dimen"\1>\2</item>', text)
        text = re.sub(r'\s*<item\b[^>]*?\bname="android:(\w+)"[^>]*?(?:/>|>[^<]*</item>)',
                      lambda m: m.group(0) if self.android_attr_ok(m.group(1)) else '', text)
        text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', self.rewrite_styleable, text, flags=re.S)
        return self.fix_framework_refs(text)

    def rewrite_styleable(self, match):
        block = match.group(0)
        seen = set()

        def attr(m):
            whole, name = m.group(0), m.group(1)
            if name in seen:
                return ''
            seen.add(name)
            if name.startswith('android:'):
                if name == 'android:lStar':
                    return whole.replace('android:lStar', 'android_lStar')
                if not self.android_attr_ok(name[8:]):
                    return ''
                return re.sub(r'\s*format="[^"]*"', '', whole)
            return whole

        return re.sub(r'\s*<attr\b[^>]*?\bname="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', attr, block, flags=re.S)

    def rewrite_file(self, text):
        text = re.sub(r'\s+android:(\w+)="[^"]*"',
                      lambda m: m.group(0) if self.android_attr_ok(m.group(1)) else '', text)
        text = re.sub(r'"@id/', '"@+id/', text)
        return self.fix_framework_refs(text)


def attr_names(res_dirs):
    """(attrs that have a definition, attrs that a styleable names) in these res folders."""
    defined, wanted = set(), set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
            try:
                root = ElementTree.parse(path).getroot()
            except ElementTree.ParseError:
                continue
            for attr in root.findall('attr'):
                defined.add(attr.get('name'))
            for attr in root.findall('declare-styleable/attr'):
                name = attr.get('name')
                if attr.get('format') or len(attr):
                    defined.add(name)
                elif ':' not in name:
                    wanted.add(name)
    return defined, wanted


def library_res(libraries):
    attrs, colors = framework_public()
    rewriter = ResRewriter(attrs, colors)
    order = [n for n in FIRST_LIBRARIES if n in libraries] + sorted(n for n in libraries if n not in FIRST_LIBRARIES)
    out = []
    for name in order:
        src = os.path.join(libraries[name], 'res')
        if not os.path.isdir(src) or not os.listdir(src):
            continue
        dst = os.path.join(TARGET, 'lib-res', name)
        stamp_file = dst + '.stamp'
        stamp = stamp_of(os.path.join(libraries[name], '.stamp')) + ':' + stamp_of(__file__)
        if not up_to_date(stamp_file, stamp):
            shutil.rmtree(dst, ignore_errors=True)
            rewriter.rewrite_tree(src, dst)
            open(stamp_file, 'w').write(stamp)
        out.append(dst)
    # Attrs that a styleable names and nothing defines get a definition of their own.
    extra = os.path.join(TARGET, 'lib-res', '_defined', 'values')
    shutil.rmtree(os.path.dirname(extra), ignore_errors=True)
    os.makedirs(extra)
    known, wanted = attr_names(out + [APP_RES])
    missing = sorted(wanted - known)
    with open(os.path.join(extra, 'attrs.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for name in missing:
            f.write('    <attr name="%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/>\n' % name)
        f.write('</resources>\n')
    out.append(os.path.dirname(extra))
    return out


def pinned_ids():
    """aapt 1 reads public.xml before the layouts make their @+id: every pinned id is declared in values too."""
    public = os.path.join(APP_RES, 'values', 'public.xml')
    folder = os.path.join(TARGET, 'pinned-ids')
    shutil.rmtree(folder, ignore_errors=True)
    os.makedirs(os.path.join(folder, 'values'))
    names = re.findall(r'<public type="id" name="([^"]+)"', open(public).read()) if os.path.exists(public) else []
    with open(os.path.join(folder, 'values', 'pinned_ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for name in names:
            f.write('    <item type="id" name="%s"/>\n' % name)
        f.write('</resources>\n')
    return folder


def merged_assets(libraries):
    """The libraries' assets with the app's on top in one folder (aapt takes one -A), or None."""
    sources = [os.path.join(libraries[n], 'assets') for n in sorted(libraries)] + [ASSETS]
    sources = [d for d in sources if os.path.isdir(d)]
    if not sources:
        return None
    merged = os.path.join(TARGET, 'merged-assets')
    shutil.rmtree(merged, ignore_errors=True)
    for d in sources:
        shutil.copytree(d, merged, dirs_exist_ok=True)
    return merged


def read_r_txt(path):
    """[(java type, kind, name, value)] of an R.txt."""
    rows = []
    for line in open(path, encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            rows.append(tuple(parts))
    return rows


def library_package(folder):
    manifest = open(os.path.join(folder, 'AndroidManifest.xml'), encoding='utf-8').read()
    return re.search(r'package="([^"]+)"', manifest).group(1)


def write_r(package, rows, out_root, final):
    by_kind = {}
    for jtype, kind, name, value in rows:
        by_kind.setdefault(kind, []).append((jtype, name, value))
    path = os.path.join(out_root, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    modifier = 'public static final' if final else 'public static'
    with open(path, 'w') as f:
        f.write('/* Written by build/android_build.py from aapt\'s R.txt. */\npackage %s;\n\npublic final class R {\n' % package)
        for kind in sorted(by_kind):
            f.write('    public static final class %s {\n' % kind)
            for jtype, name, value in by_kind[kind]:
                if jtype == 'int[]':
                    value = 'new int[] ' + value
                f.write('        %s %s %s = %s;\n' % (modifier, jtype, name, value))
            f.write('    }\n')
        f.write('}\n')


def link(libraries):
    lib_dirs = library_res(libraries)
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    symbols = os.path.join(TARGET, 'r-txt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(symbols, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', symbols, '--output-text-symbols', symbols,
           '-F', os.path.join(TARGET, 'resources.ap_'), '-S', APP_RES, '-S', pinned_ids()]
    for d in lib_dirs:
        cmd += ['-S', d]
    assets = merged_assets(libraries)
    if assets:
        cmd += ['-A', assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt package failed')
    app_rows = read_r_txt(os.path.join(symbols, 'R.txt'))
    write_r(APP_PACKAGE, app_rows, gen, True)
    values = {(kind, name): (jtype, value) for jtype, kind, name, value in app_rows}
    missing = []
    for name, folder in libraries.items():
        r_txt = os.path.join(folder, 'R.txt')
        if not os.path.exists(r_txt):
            continue
        package = library_package(folder)
        if package == APP_PACKAGE:
            continue
        rows = []
        for _, kind, rname, _ in read_r_txt(r_txt):
            if (kind, rname) in values:
                rows.append((values[kind, rname][0], kind, rname, values[kind, rname][1]))
            else:
                missing.append('%s R.%s.%s' % (package, kind, rname))
        write_r(package, rows, gen, False)
    if missing:
        print('library R names aapt did not give (left out): %d' % len(missing))


def test_config():
    folder = os.path.join(TARGET, 'test-config', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    libs = unpack_aars()
    link(libs)
    test_config()
