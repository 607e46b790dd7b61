#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): unpacks the AARs that
# maven-dependency-plugin copied to target/aar-files/{main,test}, puts their classes on the class
# path (target/classes, test-only ones in target/test-classes), merges their res/ with src/main/res
# through Debian's aapt, and writes the R classes with build/gen-r.awk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "android-prep: aapt missing (apt-get install aapt)"; exit 1; }
[ -f "$FW" ] || { echo "android-prep: $FW missing (apt-get install android-framework-res)"; exit 1; }

stamp=$( { ls -l $T/aar-files/main $T/aar-files/test; find src/main/res src/main/assets src/main/AndroidManifest.xml \
  src/main/extra-r-packages.txt build/android-prep.sh build/gen-r.awk -type f -exec md5sum {} + 2>/dev/null | sort || true; } | md5sum | cut -d' ' -f1)
if [ -f $T/android-prep.stamp ] && [ "$(cat $T/android-prep.stamp)" = "$stamp" ] && [ -d $T/generated-sources/r ]; then
  echo "android-prep: up to date"; exit 0
fi
rm -rf $T/aars $T/aapt $T/aar-res $T/generated-sources/r
mkdir -p $T/aars/main $T/aars/test $T/aapt/java $T/aapt/assets $T/aar-res $T/generated-sources/r $T/classes $T/test-classes

unpack() { # $1 = main|test, $2 = aar file, $3 = class output dir
  local d=$T/aars/$1/$(basename "$2" .aar)
  mkdir -p "$d" && unzip -qo "$2" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$3"
  done
  return 0
}
for a in $T/aar-files/main/*.aar; do unpack main "$a" $T/classes; done
for a in $T/aar-files/test/*.aar; do
  [ -f $T/aar-files/main/$(basename "$a") ] || unpack test "$a" $T/test-classes
done

# aapt1 (Debian, framework-res of API 29) cannot read some newer resource syntax: patch a copy.
FWATTRS=$(aapt dump resources $FW 2>/dev/null | sed -n 's/.*android:attr\/\([A-Za-z_]*\):.*/\1/p' | sort -u)
patch_res() { # $1 = res dir (a copy)
  rm -rf "$1"/*-v3[0-9]* "$1"/*-v[4-9][0-9]*
  local vals; vals=$(find "$1" -path '*/values*' -name '*.xml')
  [ -n "$vals" ] && sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' $vals
  # <macro name="m">v</macro>: inline @macro/m, then drop the macro lines
  local macros; macros=$(grep -ho '<macro name="[^"]*">[^<]*</macro>' $vals 2>/dev/null || true)
  if [ -n "$macros" ]; then
    local script; script=$(echo "$macros" | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1"|\2"|g; s|>@macro/\1<|>\2<|g#')
    find "$1" -name '*.xml' -exec sed -i -e "$script" -e '/<macro name=/d' {} +
  fi
  # fraction dimens (30%) become items of format fraction
  [ -n "$vals" ] && sed -i -E 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' $vals
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  # attrs newer than framework-res: android:lStar and the like
  local used; used=$(grep -rhoE 'android:[A-Za-z_]+=' "$1" | sed 's/android:\(.*\)=/\1/' | sort -u || true)
  for at in $(comm -23 <(echo "$used") <(echo "$FWATTRS")); do
    find "$1" -name '*.xml' -exec sed -i -E "s# android:$at=\"[^\"]*\"##g" {} +
  done
  used=$(grep -rhoE 'name="android:[A-Za-z_]+"' "$1" | sed 's/name="android:\(.*\)"/\1/' | sort -u || true)
  for at in $(comm -23 <(echo "$used") <(echo "$FWATTRS")); do
    find "$1" -name '*.xml' -exec sed -i -E "/<(item|attr) name=\"android:$at\"/d" {} +
  done
}
RES=()
: > $T/aapt/libs.txt
for d in $T/aars/main/* $T/aars/test/*; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] && [ -n "$pkg" ] && echo "$pkg $d/R.txt" >> $T/aapt/libs.txt
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" $T/aar-res/$(basename "$d") && patch_res $T/aar-res/$(basename "$d")
    RES+=(-S $T/aar-res/$(basename "$d"))
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." $T/aapt/assets/
done
[ -d src/main/assets ] && cp -r src/main/assets/. $T/aapt/assets/

aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I $FW -A $T/aapt/assets -m -J $T/aapt/java --output-text-symbols $T/aapt -F $T/aapt/resources.ap_
rm -rf $T/aapt/java

# R classes: the app's in full, each library's with its own symbols, and a full one for each extra package
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
genr() { awk -v pkg="$1" -v out=$T/generated-sources/r -f build/gen-r.awk $T/aapt/R.txt "${2:-}"; }
genr "$app"
for p in $(grep -v '^#' src/main/extra-r-packages.txt); do genr "$p"; done
while read -r p f; do
  [ "$p" = "$app" ] || grep -qx "$p" src/main/extra-r-packages.txt || [ -f $T/generated-sources/r/${p//.//}/R.java ] || genr "$p" "$f"
done < $T/aapt/libs.txt
echo "$stamp" > $T/android-prep.stamp
echo "android-prep: $(find $T/generated-sources/r -name R.java | wc -l) R classes"
