# Puts the AARs that Maven copied to target/aar on the class path and builds the resource package
# with aapt: the libraries' R classes go to target/classes, the app keeps its own R.java.
set -e
cd target
rm -rf x gen && mkdir -p x gen classes
res="" pkgs=""
for a in aar/*.aar; do
  d=x/$(basename "$a" .aar) && mkdir -p "$d" && (cd "$d" && jar xf "../../$a")
  [ -f "$d/classes.jar" ] && (cd classes && jar xf "../$d/classes.jar")
  [ -d "$d/res" ] || continue
  res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  v="$d/res/values/values.xml"
  [ -f "$v" ] && sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' "$v"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F resources.ap_ --extra-packages "${pkgs#:}"
rm gen/com/exam/guesspaper/R.java
javac -d classes $(find gen -name R.java)
