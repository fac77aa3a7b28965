"""Turns the libraries' and the app's res/ into a resource APK and R classes with Debian's aapt2,
and writes the test_config.properties that points Robolectric at them."""
import glob, os, re, subprocess, sys

app = os.path.dirname(os.path.abspath(__file__))
root = os.path.dirname(app)
target = os.path.join(app, "target")
flat = os.path.join(target, "flat")
r_dir = os.path.join(target, "generated-sources", "r")
apk = os.path.join(target, "resources.ap_")
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
os.makedirs(flat, exist_ok=True)
os.makedirs(r_dir, exist_ok=True)

# Libraries that others build on come first, so the ones that consume them overlay their values.
LAST = ["appcompat-resources", "appcompat", "material", "navigation"]
def rank(name):
    return max([i + 1 for i, prefix in enumerate(LAST) if name.startswith(prefix)] or [0])

def run(*args):
    subprocess.run(args, check=True)

flats, packages = [], []
aars = sorted(glob.glob(os.path.join(root, "libs", "target", "aar", "*")))
for aar in sorted(aars, key=lambda a: (rank(os.path.basename(a)), os.path.basename(a))):
    res = os.path.join(aar, "res")
    if os.path.isdir(res) and os.listdir(res):
        out = os.path.join(flat, os.path.basename(aar) + ".zip")
        run("aapt2", "compile", "--dir", res, "-o", out)
        flats.append(out)
    r_txt = os.path.join(aar, "R.txt")
    if os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0:
        with open(os.path.join(aar, "AndroidManifest.xml")) as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
app_flat = os.path.join(flat, "app.zip")
run("aapt2", "compile", "--dir", os.path.join(root, "src", "main", "res"), "-o", app_flat)

link = ["aapt2", "link", "-o", apk, "-I", "/usr/share/android-framework-res/framework-res.apk",
        "--manifest", manifest, "--min-sdk-version", "21", "--target-sdk-version", "34",
        "--auto-add-overlay", "--java", r_dir, "--extra-packages", ":".join(sorted(set(packages)))]
for f in flats + [app_flat]:
    link += ["-R", f]
run(*link)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\n"
            "android_custom_package=com.selbevik.battery.widget.gamingbatterywidget\n" % (manifest, apk))
