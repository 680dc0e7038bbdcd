#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied every aar to
# target/aar/. Unzips them; classes.jar + libs/*.jar go into target/classes (so javac, kotlinc and
# surefire see them); app + aar res/ and assets/ are compiled by Debian's aapt into target/resources.ap_
# (Robolectric's android_resource_apk) with R.java for the app, every aar package with resources and
# $EXTRA_R_PACKAGES, all with the same ids, in target/generated-sources/r.
set -euo pipefail
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FW" ]; then          # needs root + Debian's apt
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
  else
    echo "aapt.sh: run as root: apt-get update && apt-get install -y aapt android-framework-res unzip" >&2; exit 1
  fi
fi
T=target; mkdir -p $T/classes $T/generated-sources/r
res=(); assets=(); pkgs=(${EXTRA_R_PACKAGES:-})
for f in $T/aar/*.aar; do
  d=${f%.aar}; rm -rf "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi; done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -n "$(ls -A "$d/assets" 2>/dev/null)" ]; then assets+=(-A "$d/assets"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
# aapt(1) fixes: aapt2-only <id name="x"/> -> <item type="id" name="x"/>; android:lStar (API 31) is unknown
# to API 29 framework-res.apk -> an app attr android_lStar (same R.styleable field name the aar code reads)
find $T/aar -path '*/res/values*/*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' {} +
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -I "$FW" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets "${assets[@]}" \
  -J $T/generated-sources/r ${extra:+--extra-packages "$extra"} -F $T/resources.ap_
