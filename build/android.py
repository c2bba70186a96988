#!/usr/bin/env python3
"""The Android part of the Maven build, in place of Gradle's Android plugin.

Run by Maven (generate-sources) from the project root, after the AARs were copied to target/aars:
- unpacks each AAR; its classes (classes.jar, libs/*.jar) go to target/classes, so that javac and
  surefire see them (those built on the support library renamed to AndroidX, as Gradle's jetifier does);
- writes the manifest as Gradle's merger does: the app's id (its applicationId) as package, the app's
  own classes named in full in the source package, which keeps R;
- compiles the AARs' and the app's resources with Debian's aapt2 and links them, app last, against
  Debian's framework-res.apk: target/resources.ap_ and the R classes of the app and the library, and
  for each AAR package whose classes read their R, an R with the names of its R.txt;
- writes com/android/tools/test_config.properties for Robolectric;
- writes the data binding mappers that Gradle would generate, one per package that has bindings:
  layout id -> *BindingImpl, checking the root tag layout/<name>_0;
- makes the settings that point the app's fixed server names at the stand-in server on this
  machine (stubs/mypageserver): target/stub/hosts for -Djdk.net.hosts.file, a self-signed
  certificate for those names (keystore.p12) and a trust store holding it (truststore.p12).
"""
import fnmatch
import glob
import os
import re
import shutil
import subprocess
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
GEN = os.path.join(TARGET, 'generated-sources', 'android')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MAIN = os.path.join(ROOT, 'src', 'main')
APP_PACKAGE = 'jp.melrelix.mypage'
APPLICATION_ID = 'jp.melrelix.mysubaru'
MANIFEST = os.path.join(TARGET, 'AndroidManifest.xml')
LIB_PACKAGE = 'com.ixvabex.lib'


def run(*args):
    subprocess.run(args, check=True)


def manifest_package(path):
    with open(path, encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def reads_own_r(jar_path, package):
    needle = (package.replace('.', '/') + '/R$').encode()
    with zipfile.ZipFile(jar_path) as jar:
        return any(needle in jar.read(n) for n in jar.namelist() if n.endswith('.class'))


# AARs built on the old support library: Gradle's jetifier would rename the support classes they
# name to their AndroidX classes (materialdatetimepicker 3.x; its dialogs need RecyclerView).
JETIFY = {'materialdatetimepicker': [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/v7/widget/', 'androidx/recyclerview/widget/'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v4/view/accessibility/', 'androidx/core/view/accessibility/'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/util/', 'androidx/collection/'),
    ('android/support/v4/widget/', 'androidx/customview/widget/'),
]}
# constant pool tag -> size of its entry after the tag (Utf8, tag 1, is length-prefixed)
CONSTANT_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data, renames):
    """The class file with the class names in its constant pool's Utf8 entries renamed."""
    count = int.from_bytes(data[8:10], 'big')
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = data[pos + 3:pos + 3 + length]
            for old, new in renames:
                text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + len(text).to_bytes(2, 'big') + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + CONSTANT_SIZES[tag]])
            pos += 1 + CONSTANT_SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    return b''.join(out) + data[pos:]


def unpack_aars():
    """Returns the flat resource archives and the R packages of the AARs."""
    flats, packages = [], []
    classes = os.path.join(TARGET, 'classes')
    assets = os.path.join(TARGET, 'assets')
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, 'aar', name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')
                                           or n.startswith('META-INF/services/')])
                    renames = JETIFY.get(name.rsplit('-', 1)[0])
                    for n in z.namelist() if renames else []:
                        if n.endswith('.class'):
                            with open(os.path.join(classes, n), 'wb') as f:
                                f.write(jetify(z.read(n), renames))
        if os.path.isdir(os.path.join(out, 'assets')):
            run('cp', '-r', os.path.join(out, 'assets', '.'), assets)
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            flat = os.path.join(TARGET, 'flat', name + '.zip')
            if not os.path.isfile(flat):
                run('aapt2', 'compile', '--dir', res, '-o', flat)
            flats.append(flat)
            package = manifest_package(os.path.join(out, 'AndroidManifest.xml'))
            jar = os.path.join(out, 'classes.jar')
            if os.path.isfile(jar) and reads_own_r(jar, package):
                packages.append((package, os.path.join(out, 'R.txt')))
    return flats, packages


def framework_extension():
    """Debian's framework-res.apk is API 29, and androidx.core 1.7+ names the API-31 attribute
    android:lStar: aapt (v1) -x builds an extension of package android holding that attribute at its
    platform id, linked beside framework-res."""
    out = os.path.join(TARGET, 'framework-extension')
    os.makedirs(os.path.join(out, 'res', 'values'), exist_ok=True)
    with open(os.path.join(out, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(out, 'res', 'values', 'attrs.xml'), 'w') as f:
        f.write('<resources>\n    <attr name="lStar" format="float"/>\n'
                '    <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    apk = os.path.join(out, 'framework-extension.apk')
    run('aapt', 'package', '-f', '-x', '-M', os.path.join(out, 'AndroidManifest.xml'), '-S', os.path.join(out, 'res'),
        '-F', apk)
    return apk


def merge_manifest():
    with open(os.path.join(MAIN, 'AndroidManifest.xml'), encoding='utf-8') as f:
        text = f.read().replace('package="%s"' % APP_PACKAGE, 'package="%s"' % APPLICATION_ID)
    with open(MANIFEST, 'w', encoding='utf-8') as f:
        f.write(text.replace('android:name=".', 'android:name="%s.' % APP_PACKAGE).replace('${applicationId}', APPLICATION_ID))


def link(flats, packages):
    app_flat = os.path.join(TARGET, 'flat', 'app.zip')
    run('aapt2', 'compile', '--dir', os.path.join(MAIN, 'res'), '-o', app_flat)
    if os.path.isdir(os.path.join(MAIN, 'assets')):
        run('cp', '-r', os.path.join(MAIN, 'assets', '.'), os.path.join(TARGET, 'assets'))
    args = ['aapt2', 'link', '-o', os.path.join(TARGET, 'resources.ap_'), '-I', FRAMEWORK, '-I', framework_extension(),
            '--manifest', MANIFEST, '--auto-add-overlay',
            '--java', GEN, '--custom-package', APP_PACKAGE, '--extra-packages', LIB_PACKAGE,
            '--stable-ids', os.path.join(ROOT, 'build', 'stable-ids.txt'),
            '-A', os.path.join(TARGET, 'assets')]
    for flat in flats + [app_flat]:
        args += ['-R', flat]
    run(*args)
    with open(os.path.join(GEN, *APP_PACKAGE.split('.'), 'R.java')) as f:
        app_r = f.read()
    for package, r_txt in packages:
        with open(r_txt) as f:
            names = {tuple(line.split()[1:3]) for line in f}
        kept, type_name, keep = [], None, True
        for line in app_r.replace('package %s;' % APP_PACKAGE, 'package %s;' % package).split('\n'):
            m = re.match(r'\s*public static final class (\w+)', line)
            if m:
                type_name = m.group(1)
            m = re.match(r'\s*public static final int(?:\[\])? (\w+)=', line)
            if m:
                keep = (type_name, m.group(1)) in names
            if keep and not line.lstrip().startswith(('/*', '*', '@')):
                kept.append(line)
            if line.rstrip().endswith(';') or line.strip() == '}':
                keep = True
        out = os.path.join(GEN, *package.split('.'))
        os.makedirs(out, exist_ok=True)
        with open(os.path.join(out, 'R.java'), 'w') as f:
            f.write('\n'.join(kept))


def write_test_config():
    path = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


MAPPER = '''package %(package)s;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
%(imports)s
public class DataBinderMapperImpl extends DataBinderMapper {
%(constants)s
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(%(count)d);

  static {
%(lookups)s  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
%(cases)s      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(%(depcount)d);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
%(deps)s    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(%(count)d);

    static {
%(keys)s    }
  }
}
'''

CASE = '''        case  LAYOUT_%(const)s: {
          if ("layout/%(name)s_0".equals(tag)) {
            return new %(impl)s(component, view);
          }
          throw new IllegalArgumentException("The tag for %(name)s is invalid. Received: " + tag);
        }
'''


def write_mappers():
    """One DataBinderMapperImpl per package whose layouts carry a binding root tag and whose
    *BindingImpl is not on pom.xml's exclude list."""
    with open(os.path.join(ROOT, 'pom.xml'), encoding='utf-8') as f:
        excludes = re.findall(r'<exclude>([^<]+)</exclude>', f.read())
    impls = {}
    for path in glob.glob(os.path.join(ROOT, 'src', 'main', 'java', '**', 'databinding', '*BindingImpl.java'),
                          recursive=True):
        rel = os.path.relpath(path, os.path.join(ROOT, 'src', 'main', 'java'))
        if not any(fnmatch.fnmatchcase(rel, pattern) for pattern in excludes):
            impls[os.path.basename(rel)[:-5]] = rel[:-5].replace(os.sep, '.')
    layouts = {APP_PACKAGE: []}
    for path in sorted(glob.glob(os.path.join(MAIN, 'res', 'layout', '*.xml'))):
        name = os.path.basename(path)[:-4]
        with open(path, encoding='utf-8') as f:
            if 'android:tag="layout/%s_0"' % name not in f.read():
                continue
        impl = impls.get(''.join(w.capitalize() for w in name.split('_')) + 'BindingImpl')
        if impl is None:
            continue
        package = impl.rsplit('.', 2)[0]
        layouts.setdefault(package, []).append((name, impl))
    for package in layouts:
        entries = layouts[package]
        deps = [p for p in layouts if p != package and package == APP_PACKAGE]
        values = {
            'package': package,
            'imports': ''.join('import %s;\n' % impl for _, impl in entries),
            'constants': ''.join('  private static final int LAYOUT_%s = %d;\n\n' % (n.replace('_', '').upper(), i + 1)
                                 for i, (n, _) in enumerate(entries)),
            'count': len(entries),
            'lookups': ''.join('    INTERNAL_LAYOUT_ID_LOOKUP.put(%s.R.layout.%s, LAYOUT_%s);\n'
                               % (package, n, n.replace('_', '').upper()) for n, _ in entries),
            'cases': ''.join(CASE % {'const': n.replace('_', '').upper(), 'name': n, 'impl': impl.rsplit('.', 1)[1]}
                             for n, impl in entries),
            'depcount': 1 + len(deps),
            'deps': ''.join('    result.add(new %s.DataBinderMapperImpl());\n' % p for p in deps),
            'keys': ''.join('      sKeys.put("layout/%s_0", %s.R.layout.%s);\n' % (n, package, n)
                            for n, _ in entries),
        }
        out = os.path.join(GEN, *package.split('.'))
        os.makedirs(out, exist_ok=True)
        with open(os.path.join(out, 'DataBinderMapperImpl.java'), 'w') as f:
            f.write(MAPPER % values)


def stub_settings():
    out = os.path.join(TARGET, 'stub')
    keystore, truststore = os.path.join(out, 'keystore.p12'), os.path.join(out, 'truststore.p12')
    with open(os.path.join(ROOT, 'stubs', 'mypageserver', 'Hosts.java'), encoding='utf-8') as f:
        names = re.findall(r'= "([^"]+)";', f.read())
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'hosts'), 'w') as f:
        f.writelines('127.0.0.1 %s\n' % name for name in names)
    if os.path.isfile(truststore):
        return
    keytool = ['keytool', '-noprompt', '-storepass', 'changeit', '-storetype', 'PKCS12']
    run(*keytool, '-genkeypair', '-keystore', keystore, '-alias', 'stub', '-keyalg', 'RSA', '-validity', '3650',
        '-dname', 'CN=' + names[0], '-ext', 'SAN=' + ','.join('dns:' + name for name in names))
    run(*keytool, '-exportcert', '-keystore', keystore, '-alias', 'stub', '-file', os.path.join(out, 'stub.cer'))
    run(*keytool, '-importcert', '-keystore', truststore, '-alias', 'stub', '-file', os.path.join(out, 'stub.cer'))


def main():
    shutil.rmtree(GEN, ignore_errors=True)
    for d in ('aar', 'flat', 'assets', 'classes', 'generated-sources/android'):
        os.makedirs(os.path.join(TARGET, d), exist_ok=True)
    flats, packages = unpack_aars()
    merge_manifest()
    link(flats, packages)
    write_test_config()
    write_mappers()
    stub_settings()


if __name__ == '__main__':
    main()
