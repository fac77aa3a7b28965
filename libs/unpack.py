"""Unpacks every AAR that copy-dependencies put in target/aars: each into target/aar/<name>/
(res/, R.txt, AndroidManifest.xml for aapt2), and its classes.jar and libs/*.jar into
target/classes, so the app module compiles and tests against them."""
import glob, io, os, zipfile

target = os.path.join(os.path.dirname(os.path.abspath(__file__)), "target")
classes = os.path.join(target, "classes")
os.makedirs(classes, exist_ok=True)

def unpack_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name == "META-INF/MANIFEST.MF" or name.endswith("module-info.class"):
                continue
            out = os.path.join(classes, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(jar.read(entry))

for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
    dest = os.path.join(target, "aar", os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                unpack_jar(z.read(name))
