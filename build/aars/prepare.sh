#!/usr/bin/env bash
# Build step of the aars module: jetifies the support-library AARs, unzips every AAR into
# target/aars/<group.artifact>/ and runs Debian's aapt over the app's and the AARs' resources,
# which writes the R classes (target/generated-r) and the resource package Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
root=$(cd ../.. && pwd)
t=target
rm -rf $t/aars $t/generated-r $t/aar-files/*constraintlayout-2* && mkdir -p $t/aars $t/generated-r $t/jetified
for f in $t/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  case "$name" in
    com.afollestad.material-dialogs.*|com.alibaba.arouter-api*|com.alibaba.android.ultraviewpager*)
      out=$t/jetified/$name.aar
      [ -f "$out" ] || java -cp "$(cat $t/jetifier.cp):$t/classes" Jetify "$f" "$out"
      f=$out ;;
  esac
  mkdir -p $t/aars/$name && unzip -qo "$f" -d $t/aars/$name
  # Debian's aapt (the first one) knows <item type="id"> but not aapt2's <id> shorthand.
  if [ -d $t/aars/$name/res/values ]; then
    sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g; s|<id name="\([^"]*\)"\s*>\s*</id>|<item type="id" name="\1"/>|g' $t/aars/$name/res/values/*.xml
  fi
  done
# arouter-compiler looks up the support-library Fragment by name: jetified, as the Android build
# did, it finds the AndroidX one. Its jars are merged into one processor path.
rm -rf $t/processor-classes && mkdir -p $t/processor-classes
for j in $t/processor/*.jar; do
  case "$j" in
    */arouter-compiler-*)
      java -cp "$(cat $t/jetifier.cp):$t/classes" Jetify "$j" $t/jetified/arouter-compiler.jar
      compiler=$t/jetified/arouter-compiler.jar ;;
    *) unzip -qo "$j" -d $t/processor-classes -x 'META-INF/*' ;;
  esac
done
unzip -qo $compiler -d $t/processor-classes
rm -f $t/arouter-processor.jar && jar cf $t/arouter-processor.jar -C $t/processor-classes .

res=(); pkgs=com.velmemex.base:com.velmemex.main:com.velmemex.home:com.velmemex.course:com.velmemex.exam:com.velmemex.live:com.velmemex.user:com.velmemex.res:me.goldze.mvvmhabit
for d in $t/aars/*; do
  if [ -d "$d/res" ] && [ -n "$(ls -A $d/res)" ]; then
    res+=(-S "$d/res")
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res[@]}" -A "$root/src/main/assets" --extra-packages "$pkgs" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-r -F $t/resources.ap_
# com.umeng.R is in the sources with its own numeric ids.
rm -rf $t/generated-r/com/umeng
# The app's class path: every AAR's classes.jar (and bundled libs) merged into one jar.
rm -rf $t/merged && mkdir -p $t/merged
for j in $t/aars/*/classes.jar $t/aars/*/libs/*.jar; do
  [ -f "$j" ] && unzip -qo "$j" -d $t/merged -x 'META-INF/*'
done
rm -f $t/aars-all.jar && jar cf $t/aars-all.jar -C $t/merged .
